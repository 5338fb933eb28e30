/*
 * Serializable holder of account fields: name, email, picture and id strings, a token with its
 * expiry as text, a temporary-password flag and a list of Merchant entries.
 */
package com.lanbetix.merchantapp.Services.models.LoginModel;

import java.io.Serializable;
import java.util.List;

public class UserKey implements Serializable {

    public String email;

    public String first_name;

    public String token;

    public String token_expiry;

    public String role;

    public boolean is_temp_password;

    public List<Merchant> merchant;

    public String profile_pic;

    /**
     * id is a String here, while the Merchant entries in the list keep their ids as ints.
     */
    public String id;

    public String uuid;
}
