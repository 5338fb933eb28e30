/*
 * Runs the forgot-password screen: it takes a username, asks the server for an OTP, and on a 200
 * reply opens VerifyPasswordActivity with the username and the reply's details. The submit button
 * is enabled only while the username field has text. It is disabled while a request is in flight
 * and re-enabled when the reply or the failure arrives. validateOTP posts a username and OTP and,
 * on success, opens ResetPasswordActivity with the returned token. Both requests send the saved
 * language in their headers and share the merchant_Services and myDialog fields. Errors appear in
 * one popup at a time, held in optionspu.
 */
package com.lanbetix.merchantapp.viewactivity.ui.forgotpassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.Repository.ApiEndpoints;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPResponse;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPValidateResponse;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPValidatebody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPgeneratebody;
import com.lanbetix.merchantapp.databinding.ActivityForgotPasswordBinding;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding activityForgotPasswordBinding;
    private LocalLanguagePrefManager localLanguagePrefManager;
    /**
     * The error popup currently shown. It is kept so the next error, or its own close button, can
     * dismiss it.
     */
    private PopupWindow optionspu;
    /**
     * Replaced by a new client on every request.
     */
    ApiEndpoints merchant_Services;
    /**
     * The progress dialog of the latest request. A second request overwrites the reference before
     * the first dialog is dismissed.
     */
    ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();

        // Inflates the layout and sets it as content. This must run before any binding field is
        // used below.
        activityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        localLanguagePrefManager = new LocalLanguagePrefManager(getBaseContext());

        activityForgotPasswordBinding.forgotPasswordTitle.setTypeface(activityForgotPasswordBinding.forgotPasswordTitle.getTypeface(), Typeface.BOLD);

        // The button starts dimmed and disabled because the username field starts empty. This
        // matches the state the username watcher keeps.
        activityForgotPasswordBinding.submit.setAlpha(0.5f);
        activityForgotPasswordBinding.submit.setEnabled(false);

        activityForgotPasswordBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);

                if(TextUtils.isEmpty(activityForgotPasswordBinding.loginUsername.toString())){

                } else {
                    // When getConnectivityStatusString reports no connection, only the no-internet
                    // popup is shown and nothing is sent.
                    if (!NetworkUtil.getConnectivityStatusString(getBaseContext())) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                    } else {
                        generateOTP(activityForgotPasswordBinding.loginUsername.getText().toString());
                        // Disabled right after the request is queued, so repeated taps can't send
                        // duplicates. One of the callbacks turns it back on.
                        activityForgotPasswordBinding.submit.setAlpha(0.5f);
                        activityForgotPasswordBinding.submit.setEnabled(false);
                    }
                }

            }
        });

        activityForgotPasswordBinding.otptext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        activityForgotPasswordBinding.backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        activityForgotPasswordBinding.loginUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button tracks whether the field has text. For example, deleting the last
                // character dims the button to 0.5 and disables it, and typing one character
                // restores 1.0 and enables it.
                if (TextUtils.isEmpty(activityForgotPasswordBinding.loginUsername.getText().toString())) {
                    activityForgotPasswordBinding.submit.setAlpha(0.5f);
                    activityForgotPasswordBinding.submit.setEnabled(false);
                } else {
                    activityForgotPasswordBinding.submit.setAlpha(1.0f);
                    activityForgotPasswordBinding.submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Requests an OTP for the given username. A new Retrofit client is built on each call, and the
     * header carries the saved language.
     */
    public void generateOTP(String username) {
        merchant_Services = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiEndpoints.class);

        OTPgeneratebody body = new OTPgeneratebody(username);
        // The first header argument is null; the second is the saved language, which is "" when
        // none has been chosen.
        Map<String, String> detailsMap = new HeaderMapBody().createHeader(null, localLanguagePrefManager.getLanguage());
        // Creating the call sends nothing; the request goes out at enqueue below.
        Call<OTPResponse> call = merchant_Services.getOTP(detailsMap, body);

        // The spinner can't be cancelled, so it stays up until one of the callbacks dismisses it.
        myDialog = DialogsUtils.showProgressDialog(this, "Loading please wait");

        call.enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, final Response<OTPResponse> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }

                // Re-enabled on any HTTP reply, success or not, so the user can retry.
                activityForgotPasswordBinding.submit.setAlpha(1.0f);
                activityForgotPasswordBinding.submit.setEnabled(true);

                // Only status 200 counts as success; any other code takes the error branch.
                if (response.code() == 200) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            OTPResponse otpResponse = response.body();
                            Intent intent = new Intent(getBaseContext(), VerifyPasswordActivity.class);
                            intent.putExtra("username", username);
                            // The reply's details travel to the verify screen under "details",
                            // together with the username the user typed.
                            intent.putExtra("details", otpResponse.details);
                            startActivity(intent);
                        }
                    });
                } else {
                    try {
                        // The error body is read as JSON that must carry errorCode and
                        // errorMessage.
                        JSONObject error = new JSONObject(response.errorBody().string());
                        // The parsed value is discarded; the call only checks that errorCode is
                        // numeric. A code such as "E12" throws NumberFormatException, and the
                        // no-internet message replaces the server's errorMessage.
                        Integer.parseInt(error.getString("errorCode"));
                        String errorMessage = error.getString("errorMessage");
                        showOptionserror(getBaseContext(), errorMessage);
                    } catch (JSONException | NumberFormatException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                        e.printStackTrace();
                    } catch (IOException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // A failure with no HTTP reply, such as a network error, shows the
                // could-not-send-OTP message rather than the no-internet one.
                showOptionserror(getBaseContext(), getResources().getString(R.string.enable_to_send_otp_this_time));

                // Re-enabled so the user can try again.
                activityForgotPasswordBinding.submit.setAlpha(1.0f);
                activityForgotPasswordBinding.submit.setEnabled(true);
            }
        });
    }


    /**
     * Checks the OTP for the username. Unlike generateOTP, it leaves the submit button alone, and
     * every non-200 reply or failure shows the same fixed message.
     */
    public void validateOTP(String username, String otp) {
        // Built the same way as in generateOTP, with the language header taken from the same
        // preferences.
        merchant_Services = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiEndpoints.class);

        OTPValidatebody body = new OTPValidatebody(username, otp);
        Map<String, String> detailsMap = new HeaderMapBody().createHeader(null, localLanguagePrefManager.getLanguage());
        Call<OTPValidateResponse> call = merchant_Services.validateOTP(detailsMap, body);

        // Shown before enqueue and dismissed in both callbacks below.
        myDialog = DialogsUtils.showProgressDialog(this, "Loading please wait");

        call.enqueue(new Callback<OTPValidateResponse>() {
            @Override
            public void onResponse(Call<OTPValidateResponse> call, final Response<OTPValidateResponse> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }

                if (response.code() == 200) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            OTPValidateResponse otpResponse = response.body();
                            Intent intent = new Intent(getBaseContext(), ResetPasswordActivity.class);
                            // The token goes to the reset screen as "result_token", alongside the
                            // username.
                            intent.putExtra("result_token", otpResponse.token);
                            intent.putExtra("username", username);
                            startActivity(intent);
                        }
                    });
                } else {
                    showOptionserror(getBaseContext(), "Something went wrong please contact admin");
                }
            }

            @Override
            public void onFailure(Call<OTPValidateResponse> call, Throwable t) {
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                showOptionserror(getBaseContext(), "Something went wrong please contact admin");
            }
        });
    }

    /**
     * Builds a full-screen popup that always uses the error icon and shows rqstatus in upper case.
     * The inflater comes from the given context, but the popup is anchored to this activity's
     * window.
     */
    private void showOptionserror(Context context, String rqstatus) {
        try {
            LayoutInflater inflater;
            // Dismissing the previous popup first keeps them from stacking when errors arrive back
            // to back.
            if (optionspu != null) {
                optionspu.dismiss();
            }
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.rq_error_popup,
                    null);
            TextView errormessage = layout.findViewById(R.id.errormessage);
            AppCompatImageView imageViewstatus = layout.findViewById(R.id.imageViewstatus);
            // A null rqstatus throws NullPointerException here; the catch below swallows it, so no
            // popup appears.
            errormessage.setText(rqstatus.toUpperCase());
            imageViewstatus.setImageResource(R.drawable.group_error_icon);
            TextView closebtn = layout
                    .findViewById(R.id.closebtn);

            closebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss the popup window
                    if (optionspu != null) {
                        optionspu.dismiss();
                    }
                }
            });

            // The new popup replaces the reference, so the close button and the next call act on
            // this one.
            optionspu = new PopupWindow(layout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            optionspu.setAnimationStyle(R.style.popup_window_animation);
            // A transparent background lets the screen beneath show around the popup's layout.
            optionspu.setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            optionspu.update(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // PopupWindow applies a setOutsideTouchable change to a showing popup only on a later
            // update or show. Until then, the true value set before showing stays in force.
            optionspu.setOutsideTouchable(false);

            // The dismiss listener does nothing, so dismissing the popup has no other effect.
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            // Any failure while building or showing the popup is only logged, and the screen
            // carries on without it.
            e.printStackTrace();
        }
    }


}
