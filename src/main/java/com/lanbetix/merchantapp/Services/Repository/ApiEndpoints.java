/*
 * Declares the backend calls as Retrofit methods. Each one returns an unstarted Call, which the
 * caller runs, and Retrofit turns the response body into the named model type. Relative paths
 * resolve against the base URL of whatever Retrofit instance creates the interface. Every call
 * except SelectRole takes a whole header map.
 */
package com.lanbetix.merchantapp.Services.Repository;

import com.lanbetix.merchantapp.Services.models.ForgotPassword.NewPasswordBody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPResponse;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPValidateResponse;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPValidatebody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPgeneratebody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.ResetPasswordBody;
import com.lanbetix.merchantapp.Services.models.LoginModel.UserKey;
import com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel.GenerateQR;
import com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel.QRInfo;
import com.lanbetix.merchantapp.Services.models.QRCodeScanModel.Coupons;
import com.lanbetix.merchantapp.Services.models.RedeemCoupon.RedeemCoupon;
import com.lanbetix.merchantapp.Services.models.SelectRole.MerchantCredentials;
import com.lanbetix.merchantapp.Services.models.SelectRole.UserMappingDetails;
import com.lanbetix.merchantapp.Services.models.Support.SupportDetails;
import com.lanbetix.merchantapp.Services.models.TransactionHistory.TransactionHistoryMain;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The merchant backend's HTTP API. Headers come from HeaderMapBody; a merchant's own calls carry
 * its stored key as "Token key".
 */
public interface ApiEndpoints {

    // body: username and password
    @POST("auth/login/")
    Call<UserKey> getLogin(@HeaderMap Map<String, String> headers, @Body Map<String, String> credentials);

    /**
     * Only the Authorization header is sent, and the caller passes its complete value.
     */
    @POST("auth/merchant-login/")
    Call<UserMappingDetails> SelectRole(@Header("Authorization") String token, @Body MerchantCredentials merchantCredentials);

    /**
     * OTPResponse is also the result type of ResetPassword and NewPassword, so all three read the
     * same response fields.
     */
    @POST("auth/otp/")
    Call<OTPResponse> getOTP(@HeaderMap Map<String, String> headers, @Body OTPgeneratebody body);

    @POST("auth/otp/validate/")
    Call<OTPValidateResponse> validateOTP(@HeaderMap Map<String, String> headers, @Body OTPValidatebody body);

    @POST("auth/reset-password/")
    Call<OTPResponse> ResetPassword(@HeaderMap Map<String, String> headers, @Body ResetPasswordBody body);

    /**
     * Returns the same OTPResponse as ResetPassword, but sends a NewPasswordBody to a different
     * path.
     */
    @POST("auth/change-password/")
    Call<OTPResponse> NewPassword(@HeaderMap Map<String, String> headers, @Body NewPasswordBody body);

    @GET("support/")
    Call<SupportDetails> getSupportDetails(@HeaderMap Map<String, String> headers);

    @POST("payments/qr/")
    Call<GenerateQR> generateQR(@HeaderMap Map<String, String> headers, @Body QRInfo qrInfo);

    /**
     * uuid fills the {uuid} segment, which Retrofit URL-encodes; for example, uuid "ab12" requests
     * coupons/ab12/.
     */
    @GET("coupons/{uuid}/")
    Call<Coupons> getCoupon(@HeaderMap Map<String, String> headers, @Path("uuid") String uuid);

    /**
     * A POST with no body: only the uuid in the path names the coupon to redeem.
     */
    @POST("coupons/{uuid}/redeem/")
    Call<RedeemCoupon> redeemCoupon(@HeaderMap Map<String, String> headers, @Path("uuid") String uuid);

    /**
     * No query parameters are sent, so the whole result arrives as one TransactionHistoryMain.
     */
    @GET("transactions/")
    Call<TransactionHistoryMain> getTransactions(@HeaderMap Map<String, String> headers);
}
