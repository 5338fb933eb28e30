/*
 * Request body pairing a username with an OTP value, serialised under the keys username and otp.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class OTPValidatebody {
    public String username;
    public String otp;

    public OTPValidatebody(String username, String otp) {
        this.username = username;
        this.otp = otp;
    }
}
