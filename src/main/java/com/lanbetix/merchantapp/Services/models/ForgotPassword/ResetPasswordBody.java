/*
 * Request body naming the account by username with its new password; unlike ChagePasswordBody it
 * carries no old password.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class ResetPasswordBody {

    public String username;
    public String new_password;

    public ResetPasswordBody(String username, String newPassword) {
        this.username = username;
        this.new_password = newPassword;
    }
}
