/*
 * Drives the one-time-code step of a password reset: the user types a six-character code into six
 * single-character boxes, and the code is sent with the username for server validation. Text
 * watchers on the boxes move focus between them and keep the submit button dimmed and disabled
 * until every box holds exactly one character. Submitting joins the boxes, clears them and posts
 * the code; on success the returned token and the username go to ResetPasswordActivity. A resend
 * link asks the server for a new code at most three times per activity instance, and every failure
 * is shown in a shared full-screen error popup.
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
import android.widget.Toast;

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
import com.lanbetix.merchantapp.databinding.ActivityVerifyPasswordBinding;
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

public class VerifyPasswordActivity extends AppCompatActivity {

    /**
     * Binding for the layout set in onCreate; every listener and helper below reaches the views
     * through it, so it must be assigned before any of them runs.
     */
    private ActivityVerifyPasswordBinding activityVerifyPasswordBinding;
    /**
     * Replaced with a freshly built Retrofit client on each validateOTP or generateOTP call, so it
     * only holds the endpoints of the latest request.
     */
    ApiEndpoints merchant_Services;
    /**
     * Holds the progress dialog of the most recent request; both callbacks of that request dismiss
     * it, and they null-check it first.
     */
    ProgressDialog myDialog;
    private String username,details,otp;
    /**
     * At most one error popup is kept here; showOptionserror dismisses the previous one before
     * creating a new one.
     */
    private PopupWindow optionspu;
    /**
     * Counts resend requests sent from this screen; the resend listener refuses further requests
     * once it reaches 3.
     */
    private int otpresendcount = 0;
    /**
     * Source of the language value placed in the request headers of both network calls.
     */
    private LocalLanguagePrefManager localLanguagePrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
        // The binding must exist before the extras are shown and the listeners are attached,
        // because every step after this dereferences it.
        activityVerifyPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_verify_password);
        Intent intent=getIntent();
        // Both extras come from the launching screen; username is sent with every validate and
        // resend request, and details is only displayed.
        username=intent.getStringExtra("username");
        details=intent.getStringExtra("details");
        // Submit starts dimmed to half opacity and disabled; the text watchers below are the only
        // code that turns it back on.
        activityVerifyPasswordBinding.submit.setAlpha(0.5f);
        activityVerifyPasswordBinding.submit.setEnabled(false);
        // Created before any listener can fire, since both request methods read the language from
        // it when they build headers.
        localLanguagePrefManager = new LocalLanguagePrefManager(getBaseContext());
        activityVerifyPasswordBinding.signintext.setText(details);
        activityVerifyPasswordBinding.verifyPasswordTitle.setTypeface(activityVerifyPasswordBinding.verifyPasswordTitle.getTypeface(), Typeface.BOLD);
        activityVerifyPasswordBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so the progress dialog or error popup is not
                // covered by it.
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE); //to hide keyboard
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(), 0);
                // Submission goes ahead only when each of the six boxes holds exactly one
                // character; otherwise the tap does nothing beyond hiding the keyboard.
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    // Concatenates the boxes in order, so boxes holding 4,8,1,5,9,2 produce the
                    // code "481592".
                    String otpcode=activityVerifyPasswordBinding.otp1.getText().toString()+activityVerifyPasswordBinding.otp2.getText().toString()+activityVerifyPasswordBinding.otp3.getText().toString()+activityVerifyPasswordBinding.otp4.getText().toString()+activityVerifyPasswordBinding.otp5.getText().toString()+activityVerifyPasswordBinding.otp6.getText().toString();
                    // The boxes are emptied before the request is sent, so after a rejected code
                    // the user starts typing again from the first box.
                    clearOtp();
                    // A missing connection is reported in the error popup and no request is made.
                    boolean networkIsAvailable = NetworkUtil.getConnectivityStatusString(getBaseContext());
                    if (!networkIsAvailable) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                    } else {
                        validateOTP(username,otpcode);
                    }
                }

            }
        });
        activityVerifyPasswordBinding.resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After three resend requests have been sent, a fourth tap only clears the boxes
                // and shows the limit message; the counter is never reset on this screen.
                if (otpresendcount==3){
                    clearOtp();
                    showOptionserror(getBaseContext(),"Maximum limit exceeds try some other time");
                }
                else {
                    boolean networkIsAvailable = NetworkUtil.getConnectivityStatusString(getBaseContext());
                    if (!networkIsAvailable) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                    } else {
                        // The counter goes up as soon as the request is queued, whatever the
                        // server answers, and a tap without a connection does not count. Three
                        // queued sends therefore use up the allowance even if each of them fails.
                        generateOTP(username);
                        otpresendcount++;
                    }
                }
            }
        });
        // This watcher has empty callbacks and has no effect on the screen.
        activityVerifyPasswordBinding.otptext.addTextChangedListener(new TextWatcher() {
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
        activityVerifyPasswordBinding.backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon behaves the same as the system back action.
                onBackPressed();
            }
        });
        // A second way to enable submit: it is enabled when the single otptext field holds exactly
        // six characters and disabled otherwise. The box watchers below apply their own rule, so
        // whichever watcher fired last decides the button state.
        activityVerifyPasswordBinding.otptext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(activityVerifyPasswordBinding.otptext.getText().toString()) && activityVerifyPasswordBinding.otptext.getText().toString().length() == 6) {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                } else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The first box only moves focus forward; there is no earlier box to step back to when it
        // is emptied.
        activityVerifyPasswordBinding.otp1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single character in box 1 moves focus to box 2, so typing flows through the
                // boxes without tapping each one.
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.otp2.requestFocus();
                }
                // All six box watchers repeat this check, so the button state is recomputed after
                // any change to any box, including the changes made by clearOtp.
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        activityVerifyPasswordBinding.otp2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Boxes 2 to 5 move focus forward when they hold one character and back to the
                // previous box otherwise, so deleting a character steps the cursor backwards.
                if (activityVerifyPasswordBinding.otp2.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.otp3.requestFocus();

                } else  activityVerifyPasswordBinding.otp1.requestFocus();
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityVerifyPasswordBinding.otp3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward or backward focus rule as box 2, moving between boxes 2 and 4.
                if (activityVerifyPasswordBinding.otp3.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.otp4.requestFocus();
                }
                else  activityVerifyPasswordBinding.otp2.requestFocus();
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityVerifyPasswordBinding.otp4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward or backward focus rule, moving between boxes 3 and 5.
                if (activityVerifyPasswordBinding.otp4.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.otp5.requestFocus();
                }
                else  activityVerifyPasswordBinding.otp3.requestFocus();
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityVerifyPasswordBinding.otp5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same forward or backward focus rule, moving between boxes 4 and 6.
                if (activityVerifyPasswordBinding.otp5.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.otp6.requestFocus();
                }
                else  activityVerifyPasswordBinding.otp4.requestFocus();
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        activityVerifyPasswordBinding.otp6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last box has no box after it, so it only moves focus back to box 5 when it
                // becomes empty.
                if (activityVerifyPasswordBinding.otp6.getText().toString().length()<1)
                {
                    activityVerifyPasswordBinding.otp5.requestFocus();
                }
                if (activityVerifyPasswordBinding.otp1.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp2.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp3.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp4.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp5.getText().toString().length()==1 &&
                        activityVerifyPasswordBinding.otp6.getText().toString().length()==1)
                {
                    activityVerifyPasswordBinding.submit.setAlpha(1.0f);
                    activityVerifyPasswordBinding.submit.setEnabled(true);
                }
                else {
                    activityVerifyPasswordBinding.submit.setAlpha(0.5f);
                    activityVerifyPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Emptying each box triggers its watcher, which disables submit and may move focus backwards;
     * the final requestFocus afterwards puts the cursor on the first box however the watchers left
     * it.
     */
    private void clearOtp(){
        activityVerifyPasswordBinding.otp1.setText("");
        activityVerifyPasswordBinding.otp2.setText("");
        activityVerifyPasswordBinding.otp3.setText("");
        activityVerifyPasswordBinding.otp4.setText("");
        activityVerifyPasswordBinding.otp5.setText("");
        activityVerifyPasswordBinding.otp6.setText("");
        activityVerifyPasswordBinding.otp1.requestFocus();
    }
    /**
     * Builds a Retrofit client on the configured base URL with Gson conversion and posts the
     * username and code. A progress dialog is shown before the call is queued, and each outcome
     * dismisses it and then either opens the reset screen or shows an error popup.
     */
    public void validateOTP(final String username, String otp){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        merchant_Services = retrofit.create(ApiEndpoints.class);
        OTPValidatebody body= new OTPValidatebody(username,otp);
        // Headers are built from the saved language, with null passed as the first argument.
        Map<String, String> head=new HeaderMapBody().createHeader(null,localLanguagePrefManager.getLanguage());
        Call<OTPValidateResponse> call = merchant_Services.validateOTP(head,body);
        // The dialog is created before enqueue so it is already on screen when either callback
        // runs and dismisses it.
        myDialog = DialogsUtils.showProgressDialog(VerifyPasswordActivity.this,
                "Loading please wait");
        call.enqueue(new Callback<OTPValidateResponse>() {
            @Override
            public void onResponse(Call<OTPValidateResponse> call, final Response<OTPValidateResponse> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // Only status 200 counts as success; any other HTTP status, including other 2xx
                // codes, takes the error-body path.
                if (response.code() == 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OTPValidateResponse validateResponse=response.body();
                            Intent intent1=new Intent(getBaseContext(),ResetPasswordActivity.class);
                            // The token from the response body and the username are handed on
                            // under the keys "result_token" and "username". This screen is not
                            // finished, so going back from the reset screen returns here with
                            // empty boxes.
                            intent1.putExtra("result_token",validateResponse.token);
                            intent1.putExtra("username",username);
                            startActivity(intent1);
                        }
                    });
                }


                else {
                    try {
                        // The error body is expected to be a JSON object with errorCode and
                        // errorMessage. The parsed errorCode is thrown away; the parse only checks
                        // that it is numeric, so a body whose errorCode is "E12" falls into the
                        // catch below and the generic message is shown in place of errorMessage.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Integer.parseInt(jObjError.getString("errorCode"));
                        String message = jObjError.getString("errorMessage");
                        showOptionserror(getBaseContext(), message);
                    } catch (JSONException | NumberFormatException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.something_went_wrong_please_contact_admin));
                        e.printStackTrace();
                    } catch (IOException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.something_went_wrong_please_contact_admin));
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<OTPValidateResponse> call, Throwable t) {
                // Called when no HTTP response arrived at all, such as a network or conversion
                // failure; the dialog is dismissed and the generic message is shown.
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.something_went_wrong_please_contact_admin));
                    }
                });

            }
        });
    }
    /**
     * Asks the server to send a new code to the given username; it follows the same client, header
     * and dialog steps as validateOTP, but success only shows a toast.
     */
    public void generateOTP(final String username){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        merchant_Services = retrofit.create(ApiEndpoints.class);
        OTPgeneratebody body= new OTPgeneratebody(username);
        Map<String, String> head=new HeaderMapBody().createHeader(null,localLanguagePrefManager.getLanguage());
        // Same header construction as validateOTP, sent to the code-generation endpoint with a
        // body holding only the username.
        Call<OTPResponse> call = merchant_Services.getOTP(head,body);
        myDialog = DialogsUtils.showProgressDialog(VerifyPasswordActivity.this,
                "Loading please wait");
        call.enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, final Response<OTPResponse> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // On status 200 a long toast confirms the send; the boxes and the resend counter
                // are not touched here.
                if (response.code() == 200) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getBaseContext(), "OTP sent", Toast.LENGTH_LONG).show();
                        }
                    });
                }
                else {
                    try {
                        // The error body is parsed the same way as in validateOTP: errorMessage is
                        // shown only when errorCode parses as an integer, and every other case
                        // shows the generic message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Integer.parseInt(jObjError.getString("errorCode"));
                        String message = jObjError.getString("errorMessage");
                        showOptionserror(getBaseContext(), message);
                    } catch (JSONException | NumberFormatException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.something_went_wrong_please_contact_admin));
                        e.printStackTrace();
                    } catch (IOException e) {
                        showOptionserror(getBaseContext(), getResources().getString(R.string.something_went_wrong_please_contact_admin));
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
                // A transport failure here shows a send-specific message, unlike validateOTP,
                // which shows the generic one.
                showOptionserror(getBaseContext(), getResources().getString(R.string.enable_to_send_otp_this_time));
            }
        });
    }
    /**
     * Shows message in a full-screen popup over the activity window, replacing any popup still
     * open. Every exception inside, including the one thrown when message is null and toUpperCase
     * is called on it, is printed and swallowed, so in that case no popup appears and the caller
     * carries on.
     */
    private void showOptionserror(Context mcontext, String message) {
        try {
            // Dismissing the old popup first keeps at most one error popup on screen and lets
            // optionspu be reassigned without losing track of a visible window.
            if (optionspu != null) {
                optionspu.dismiss();
            }
            // The inflater comes from the passed context, which the callers supply as
            // getBaseContext(), while the popup is anchored below to this activity's own window.
            LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.rq_error_popup, null);
            TextView errormsg = customView.findViewById(R.id.errormessage);
            AppCompatImageView status = customView.findViewById(R.id.imageViewstatus);
            // The text is shown upper-cased, so "Invalid OTP" appears as "INVALID OTP".
            errormsg.setText(message.toUpperCase());
            status.setImageResource(R.drawable.group_error_icon);
            TextView button = customView.findViewById(R.id.closebtn);
            // Set an click listener for the popup buttons
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss the popup window
                    if (optionspu != null) {
                        optionspu.dismiss();
                    }
                }
            });
            // Initialize a new instance of popup window
            optionspu = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            // A background drawable is set together with the focusable and outside-touch flags
            // below, so the popup takes input and can be dismissed by touch.
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Being focusable lets the popup take key input, so a back press closes the popup
            // before it reaches the activity.
            optionspu.setFocusable(true);
            // Outside touches are allowed while the popup is set up and shown, then switched off
            // once it is visible.
            optionspu.setOutsideTouchable(true);

            // Resets position and size to the origin and full size just before it is shown.
            optionspu.update(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Finally, show the popup window at the center
            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Changed after the popup is already showing; the popup keeps the value it was shown
            // with until it is updated again.
            optionspu.setOutsideTouchable(false);
            // The dismiss listener does nothing, so closing the popup leaves the fields and the
            // boxes as they were.
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
        } catch (Exception e) {
            // Failures are only printed to the log, so a popup that cannot be built or shown never
            // stops the caller.
            e.printStackTrace();
        }

    }
}
