/*
 * Response model whose details and errorMessage fields are filled from the matching JSON keys.
 */
package com.lanbetix.merchantapp.Services.models.ForgotPassword;

public class OTPResponse {
    public String details;
    public String errorMessage;
}
