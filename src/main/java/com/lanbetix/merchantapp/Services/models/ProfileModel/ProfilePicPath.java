/*
 * Wraps one profile_pic string, supplied through its single constructor.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class ProfilePicPath {
    public String profile_pic;

    public ProfilePicPath(String profile_pic) {
        this.profile_pic = profile_pic;
    }
}
