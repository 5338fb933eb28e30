/*
 * Pairs a path string with a content-type string; the only constructor takes both, so the class
 * has no no-argument constructor.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class ProfilePicBody {

    public String path_name;

    public String content_type;

    public ProfilePicBody(String path_name, String content_type) {
        this.path_name = path_name;
        this.content_type = content_type;
    }
}
