/*
 * Pairs a name string with a gender string, both set together through the only constructor.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class ProfileBody {
    public String name;

    public String gender;

    public ProfileBody(String name, String gender) {
        this.name = name;
        this.gender = gender;
    }
}
