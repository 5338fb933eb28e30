/*
 * Issues three backend requests, each on a fresh MutableLiveData that is returned at once, still
 * empty, and filled later by Retrofit's callback. Every request builds its headers with
 * HeaderMapBody, and the two coupon calls add the merchant key as "Token <key>". The nested Answer
 * callback is shared by all three and by TransactionViewModel. Each caller only says, in fill,
 * which field of a fresh ApiResponse takes the body.
 */
package com.lanbetix.merchantapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbetix.merchantapp.Services.Repository.ApiResponse;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.QRCodeScanModel.Coupons;
import com.lanbetix.merchantapp.Services.models.RedeemCoupon.RedeemCoupon;
import com.lanbetix.merchantapp.Services.models.Support.SupportDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Support details, and a coupon's look-up and redemption. Each call answers once through the
 * LiveData it returns: the body on a 2xx status, otherwise an error.
 */
public class CouponDetailViewModel extends ViewModel {

    public LiveData<ApiResponse> getSupportDetails(String language) {
        MutableLiveData<ApiResponse> data = new MutableLiveData<>();
        // A null key is passed, so only the language header goes with this call and no
        // Authorization header is sent.
        ApiService.getService().getSupportDetails(new HeaderMapBody().createHeader(null, language))
                .enqueue(new Answer<SupportDetails>(data) {
                    @Override
                    void fill(ApiResponse response, SupportDetails body) {
                        response.supportDetails = body;
                    }
                });
        return data;
    }

    public LiveData<ApiResponse> getCoupon(String key, String language, String code) {
        MutableLiveData<ApiResponse> data = new MutableLiveData<>();
        // The prefix is added here, so a key passed in already prefixed would go out as "Token
        // Token ...".
        ApiService.getService().getCoupon(new HeaderMapBody().createHeader("Token " + key, language), code)
                .enqueue(new Answer<Coupons>(data) {
                    @Override
                    void fill(ApiResponse response, Coupons body) {
                        response.coupons = body;
                    }
                });
        return data;
    }

    public LiveData<ApiResponse> redeemCoupon(String key, String language, String code) {
        MutableLiveData<ApiResponse> data = new MutableLiveData<>();
        ApiService.getService().redeemCoupon(new HeaderMapBody().createHeader("Token " + key, language), code)
                .enqueue(new Answer<RedeemCoupon>(data) {
                    @Override
                    void fill(ApiResponse response, RedeemCoupon body) {
                        response.redeemCoupon = body;
                    }
                });
        return data;
    }

    /** Turns a call's outcome into an ApiResponse on the given LiveData. */
    abstract static class Answer<T> implements Callback<T> {
        /**
         * Owned by one request: Answer writes it once, on success or on failure.
         */
        private final MutableLiveData<ApiResponse> data;

        Answer(MutableLiveData<ApiResponse> data) {
            this.data = data;
        }

        abstract void fill(ApiResponse response, T body);

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A 2xx status with a null body (a 204, or a body converted to null) counts as an
            // error, so fill never receives null.
            if (response.isSuccessful() && response.body() != null) {
                ApiResponse answer = new ApiResponse();
                fill(answer, response.body());
                // setValue needs the main thread. That holds because Retrofit's Android platform
                // runs callbacks there.
                data.setValue(answer);
            } else {
                data.setValue(ApiResponse.error(response));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            // Network failures, timeouts and bodies the converter cannot read end here, and only
            // the throwable's message is kept.
            data.setValue(ApiResponse.error(t.getMessage()));
        }
    }
}
