/*
 * Plain holder of an int id, name, gender and contact strings, a picture string and an active
 * flag.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class ProfileDetails {

    public int id;

    public String name;

    public String gender;

    public String mobile_number;

    public String email;

    public String profile_pic;

    public boolean is_active;
}
