/*
 * Request body with the current and replacement passwords; the snake_case field names become the
 * JSON keys.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class ChagePasswordBody {
    public String old_password;
    public String new_password;

    public ChagePasswordBody(String oldPassword, String newPassword) {
        this.old_password = oldPassword;
        this.new_password = newPassword;
    }
}
