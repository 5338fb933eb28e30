/*
 * Request body holding only a username, serialised under the JSON key username.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class OTPgeneratebody {
    public String username;

    public OTPgeneratebody(String username) {
        this.username = username;
    }
}
