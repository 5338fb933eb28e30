/*
 * Stores the chosen language code under the single key "language" in the private preferences file
 * "LanguageSelected", and reads it back. An empty string means no language is saved.
 */
package com.lanbetix.merchantapp.viewactivity.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalLanguagePrefManager {

    private Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Caches the preferences handle that getLanguage, setLanguage and isLanguageEmpty use.
     */
    public LocalLanguagePrefManager(Context c) {
        this.context = c;
        sharedPreferences = context.getSharedPreferences("LanguageSelected", Context.MODE_PRIVATE);
    }

    /**
     * Writes the same key as setLanguage, through a freshly fetched handle to the same file.
     * apply() updates memory at once and writes to disk in the background.
     */
    public void saveLanguageSelected(String language_code) {
        SharedPreferences ms = context.getSharedPreferences("LanguageSelected", Context.MODE_PRIVATE);
        SharedPreferences.Editor mse = ms.edit();
        mse.putString("language", language_code);
        mse.apply();
    }

    public String getLanguage(){
        return sharedPreferences.getString("language", "");
    }

    public void setLanguage(String lang){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("language", lang);
        editor.apply();
    }

    /**
     * True both when nothing is saved and when the saved code is itself "".
     */
    public boolean isLanguageEmpty(){
        if (sharedPreferences.getString("language", "").isEmpty()){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Removes every key in the file, not only "language". It returns true whatever happens.
     */
    public boolean clear_language_details() {
        SharedPreferences ms = context.getSharedPreferences("LanguageSelected", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = ms.edit();
        e.clear();
        e.apply();
        return true;
    }
}
