/*
 * Writes and reads the user's profile as strings in one private SharedPreferences file. Every
 * method opens that file by name through the stored Context, so all instances share the same saved
 * state.
 */
package com.lanbetix.merchantapp.viewactivity.Utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the logged-in user's profile in the "ProfileDetails" preferences file, saved by
 * SelectRoleActivity once a role is chosen.
 */
public class ProfilePrefManager {

    /**
     * Kept for the object's lifetime; each call reopens the preferences file through it.
     */
    private Context context;

    public ProfilePrefManager(Context c) {
        this.context = c;
    }

    public void saveProfileDetails(String name, String phone, String language, String gender, String dateOfBirth,
                                   String textSize, String email, String id, String profilePic, String role,
                                   String branch, String merchant) {
        // All twelve values go through one editor. apply updates the in-memory preferences at once
        // and writes to disk later, so a read soon after sees the new values.
        SharedPreferences.Editor e = context.getSharedPreferences("ProfileDetails", Context.MODE_PRIVATE).edit();
        e.putString("name", name);
        e.putString("phone", phone);
        e.putString("language", language);
        e.putString("gender", gender);
        e.putString("date_of_birth", dateOfBirth);
        e.putString("textsize", textSize);
        e.putString("email", email);
        e.putString("id", id);
        e.putString("profile_pic", profilePic);
        e.putString("role", role);
        e.putString("branch", branch);
        e.putString("merchant", merchant);
        e.apply();
    }

    public String getTextsize() {
        // Returns an empty string when no profile has been saved.
        return context.getSharedPreferences("ProfileDetails", Context.MODE_PRIVATE).getString("textsize", "");
    }

    // No profile is saved until a role has been chosen.
    public boolean isUserProfileEmpty() {
        SharedPreferences prefs = context.getSharedPreferences("ProfileDetails", Context.MODE_PRIVATE);
        // The profile counts as empty only when both id and name read as empty, so a saved id or
        // name alone makes it non-empty.
        return prefs.getString("id", "").isEmpty() && prefs.getString("name", "").isEmpty();
    }
}
