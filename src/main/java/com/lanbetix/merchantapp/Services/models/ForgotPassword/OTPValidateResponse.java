/*
 * Response model read from the JSON keys OTP_Validated and token; the flag defaults to false when
 * the key is absent.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class OTPValidateResponse {
    public boolean OTP_Validated;
    public String token;
}
