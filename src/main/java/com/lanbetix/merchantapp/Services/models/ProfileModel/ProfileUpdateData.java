/*
 * Holds an int id with name, gender and email strings; no constructor or logic.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class ProfileUpdateData {
    public int id;

    public String name;

    public String gender;

    public String email;
}
