/*
 * Carries either one of three result bodies or an error message. A caller fills the matching
 * public field on success, or builds the object through an error factory.
 */
package com.lanbetix.merchantapp.Services.Repository;

import com.lanbetix.merchantapp.Services.models.QRCodeScanModel.Coupons;
import com.lanbetix.merchantapp.Services.models.RedeemCoupon.RedeemCoupon;
import com.lanbetix.merchantapp.Services.models.Support.SupportDetails;

import org.json.JSONObject;

import retrofit2.Response;

/**
 * What a view model hands its screen: the body of a successful call, or an error (the server's
 * errorMessage, or the failure's message when no answer came).
 */
public class ApiResponse {
    public SupportDetails supportDetails;
    public Coupons coupons;
    public RedeemCoupon redeemCoupon;
    private String error;

    public static ApiResponse error(String error) {
        ApiResponse response = new ApiResponse();
        // A null message is stored as an empty string, so getError on an object from this factory
        // never returns null.
        response.error = error == null ? "" : error;
        return response;
    }

    // The error body is read as JSON with errorMessage, as the screens do; anything else keeps the status line.
    public static ApiResponse error(Response<?> response) {
        // The status text is the fallback. A missing error body, non-JSON text or JSON without
        // errorMessage throws inside the try, so a 500 with an HTML body, for example, yields
        // "HTTP 500".
        String message = "HTTP " + response.code();
        try {
            message = new JSONObject(response.errorBody().string()).getString("errorMessage");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return error(message);
    }

    public String getError() {
        return error;
    }
}
