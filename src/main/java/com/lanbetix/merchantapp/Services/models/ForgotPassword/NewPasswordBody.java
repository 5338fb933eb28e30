/*
 * Request body holding only the replacement password, under the JSON key new_password.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class NewPasswordBody {
    public String new_password;

    public NewPasswordBody(String newPassword) {
        this.new_password = newPassword;
    }
}
