/*
 * Keeps the login key in the private preferences file "LoginDetails"; an empty stored key means
 * the user is logged out. Each method fetches the file afresh from the context.
 */
package com.lanbetix.merchantapp.viewactivity.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    private Context context;

    public PrefManager(Context c){
        this.context = c;
    }

    /**
     * Overwrites any earlier key. apply() writes in the background, but later reads see the new
     * value at once.
     */
    public void saveLoginDetails(String key) {
        SharedPreferences ms = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor mse = ms.edit();
        mse.putString("key", key);
        mse.apply();
    }

    /**
     * Returns "" when no key was saved or after logout.
     */
    public String getKey(){
        SharedPreferences prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return prefs.getString("key", "");
    }

    // The user counts as logged out when no key is stored
    public boolean isUserLogedOut(){
        SharedPreferences prefs = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        if (prefs.getString("key", "").isEmpty()){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Clears every entry in LoginDetails, so isUserLogedOut then returns true. It returns true
     * whatever happens.
     */
    public boolean logout() {
        SharedPreferences ms = context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor e = ms.edit();
        e.clear();
        e.apply();
        return true;
    }
}
