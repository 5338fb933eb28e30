/*
 * Runs the reset-password screen that follows a forgot-password flow: it reads a token and a
 * username from the launching intent, checks the two password fields, and sends the new password
 * with the token carried in a request header. Listeners set up in onCreate keep the submit
 * button's enabled state, the show/hide eye icons and the format tooltip in step with what the
 * user types. resetpassword posts the request asynchronously, and its callbacks pick one of two
 * popup builders that share the optionspu field, so only one popup is on screen at a time. The
 * success popup sends the user to LoginActivity and closes this screen; the error popup only
 * closes itself.
 */
package com.lanbetix.merchantapp.viewactivity.ui.forgotpassword;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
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
import com.lanbetix.merchantapp.Services.models.ForgotPassword.ResetPasswordBody;
import com.lanbetix.merchantapp.databinding.ActivityResetPasswordBinding;
import com.lanbetix.merchantapp.viewactivity.LoginActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PasswordValidator;
import com.tooltip.Tooltip;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds per-screen state: the two show/hide flags, the current popup and the progress dialog all
 * live for the lifetime of this activity.
 */
public class ResetPasswordActivity extends AppCompatActivity {
    /**
     * Rebuilt on every resetpassword call rather than once in onCreate, so it is only non-null
     * after the first submit.
     */
    ApiEndpoints merchant_Services;
    /**
     * Both come from intent extras in onCreate and stay null when the caller does not supply them;
     * result_token is later sent as the Forgot-Password header value.
     */
    private String result_token, username;
    ProgressDialog myDialog;
    /**
     * True means the field is currently masked, so the next tap on its eye icon reveals the text;
     * each field has its own flag.
     */
    boolean show_password = true;
    boolean show_password_confirm = true;
    private ActivityResetPasswordBinding activityResetPasswordBinding;
    private PasswordValidator passwordValidator;
    /**
     * The one popup this screen shows; both popup builders dismiss the previous one before
     * replacing this reference.
     */
    private PopupWindow optionspu;
    private LocalLanguagePrefManager localLanguagePrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
        activityResetPasswordBinding = DataBindingUtil.setContentView(
                this, R.layout.activity_reset_password);
        Intent intent = getIntent();
        result_token = intent.getStringExtra("result_token");
        username = intent.getStringExtra("username");
        localLanguagePrefManager = new LocalLanguagePrefManager(getBaseContext());
        // Submit starts dimmed and disabled; the text watchers below are what later enable it.
        activityResetPasswordBinding.submit.setAlpha(0.5f);
        activityResetPasswordBinding.submit.setEnabled(false);
        passwordValidator = new PasswordValidator();
        activityResetPasswordBinding.resetPasswordTitle.setTypeface(activityResetPasswordBinding.resetPasswordTitle.getTypeface(), Typeface.BOLD);
        // Checks run in a fixed order and only the first failing one reports: empty new password,
        // empty confirmation, exact (case-sensitive) mismatch, password format, then connectivity;
        // only when all pass is the request sent.
        activityResetPasswordBinding.submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                // Every empty or mismatch case shares the single invalidtext1 label, so each
                // message replaces the previous one.
                if (TextUtils.isEmpty(activityResetPasswordBinding.newPassword.getText().toString())) {
                    activityResetPasswordBinding.invalidtext1.setText(getResources().getString(R.string.new_password_required));
                    activityResetPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                } else if (TextUtils.isEmpty(activityResetPasswordBinding.confirmPassword.getText().toString())) {
                    activityResetPasswordBinding.invalidtext1.setText(getResources().getString(R.string.req_confirm_password));
                    activityResetPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                } else if (!activityResetPasswordBinding.newPassword.getText().toString().equals(activityResetPasswordBinding.confirmPassword.getText().toString())) {
                    activityResetPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                    activityResetPasswordBinding.invalidtext1.setText(getResources().getString(R.string.password_mismatch));
                } else {
                    // The format check happens only after both fields match, and a failure is
                    // shown as a tooltip on the new-password field rather than in invalidtext1.
                    if (!passwordValidator.validate(activityResetPasswordBinding.newPassword.getText().toString())) {
                        activityResetPasswordBinding.newPassword.requestFocus();
                        String password_hint = getResources().getString(R.string.passwordformat);
                        tooltipmessage_for_newpassword(password_hint);
                    } else {
                        // A false result from the connectivity helper shows the no-internet popup
                        // and no request is made.
                        if (!NetworkUtil.getConnectivityStatusString(getBaseContext())) {
                            showOptionserror(getBaseContext(), getResources().getString(R.string.no_internet_message));
                        } else {
                            resetpassword(username, activityResetPasswordBinding.newPassword.getText().toString());
                        }
                    }
                }
            }
        });


        activityResetPasswordBinding.backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Taps on the right-hand eye icon toggle between showing and masking the new password;
        // other touches fall through to normal editing.
        activityResetPasswordBinding.newPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable (order is left, top,
                // right, bottom).
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tap counts as on the icon when its x is at or past the view's right edge
                    // minus the icon width; for example with a right edge of 1000 and a 60-pixel
                    // icon, any x from 940 up qualifies.
                    if (event.getRawX() >= ((activityResetPasswordBinding.newPassword).getRight() - activityResetPasswordBinding.newPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (show_password) {
                            activityResetPasswordBinding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            activityResetPasswordBinding.newPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_visiible), null);
                            show_password = false;

                            // Changing the transformation method resets the cursor, so it is moved
                            // back to the end of the text.
                            activityResetPasswordBinding.newPassword.setSelection(activityResetPasswordBinding.newPassword.length());
                        } else {
                            // The password input type is set again before masking so the field
                            // behaves as a password field once more.
                            activityResetPasswordBinding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            activityResetPasswordBinding.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            activityResetPasswordBinding.newPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_invisiible), null);
                            show_password = true;

                            activityResetPasswordBinding.newPassword.setSelection(activityResetPasswordBinding.newPassword.length());
                        }
                        // Consuming the event keeps the tap on the icon from also being handled as
                        // an ordinary touch on the text.
                        return true;
                    }
                }
                // Returning false leaves every other touch, including non-UP events, to the
                // EditText itself.
                return false;
            }
        });


        // Same toggle logic as the new-password field, driven by its own show_password_confirm
        // flag so the two fields switch independently.
        activityResetPasswordBinding.confirmPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Uses the same right-edge-minus-icon-width test as the new-password field.
                    if (event.getRawX() >= ((activityResetPasswordBinding.confirmPassword).getRight() - activityResetPasswordBinding.confirmPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (show_password_confirm) {
                            activityResetPasswordBinding.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            activityResetPasswordBinding.confirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_visiible), null);
                            show_password_confirm = false;
                            activityResetPasswordBinding.confirmPassword.setSelection(activityResetPasswordBinding.confirmPassword.length());
                        } else {
                            activityResetPasswordBinding.confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            activityResetPasswordBinding.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            activityResetPasswordBinding.confirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_invisiible), null);
                            show_password_confirm = true;
                            activityResetPasswordBinding.confirmPassword.setSelection(activityResetPasswordBinding.confirmPassword.length());
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        // Edits to the new password enable submit only while both fields are non-empty; for
        // example typing into this field while the confirmation is still empty keeps the button
        // dimmed.
        activityResetPasswordBinding.newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads both fields directly rather than relying on s, because the confirmation
                // field also decides the result.
                if (TextUtils.isEmpty(activityResetPasswordBinding.newPassword.getText().toString()) || TextUtils.isEmpty(activityResetPasswordBinding.confirmPassword.getText().toString())) {
                    activityResetPasswordBinding.submit.setAlpha(0.5f);
                    activityResetPasswordBinding.submit.setEnabled(false);
                } else {
                    activityResetPasswordBinding.submit.setAlpha(1);
                    activityResetPasswordBinding.submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Entering the confirmation field clears any earlier error text, and if the new password
        // does not yet meet the format, focus is sent back to it with the format tooltip, so the
        // user fixes it before confirming.
        activityResetPasswordBinding.confirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus, so the error label is hidden either way.
                activityResetPasswordBinding.invalidtext1.setVisibility(View.GONE);

                if (hasFocus) {

                    if (!passwordValidator.validate(activityResetPasswordBinding.newPassword.getText().toString())) {
                        activityResetPasswordBinding.newPassword.requestFocus();
                        String password_hint = getResources().getString(R.string.passwordformat);
                        tooltipmessage_for_newpassword(password_hint);
                    }
                }
            }
        });

        // Edits to the confirmation set submit's state from a case-insensitive comparison with the
        // new password; the exact comparison and the emptiness checks are left to the submit
        // handler.
        activityResetPasswordBinding.confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Example: new "Pass1" and confirmation "pass1" compare equal here and enable
                // submit; two empty fields also compare equal, and the submit handler then reports
                // the missing new password.
                if (activityResetPasswordBinding.newPassword.getText().toString().equalsIgnoreCase(activityResetPasswordBinding.confirmPassword.getText().toString())) {
                    activityResetPasswordBinding.submit.setAlpha(1);
                    activityResetPasswordBinding.submit.setEnabled(true);
                } else {
                    activityResetPasswordBinding.submit.setAlpha(0.5f);
                    activityResetPasswordBinding.submit.setEnabled(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the reset request asynchronously; callers must already have validated the input, since
     * this method does none and shows the progress dialog before the result arrives.
     */
    public void resetpassword(String user, String pswd) {
        merchant_Services = new Retrofit.Builder().baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiEndpoints.class);
        // The request body carries the username from the intent and the new password text.
        ResetPasswordBody resetPasswordBody = new ResetPasswordBody(user, pswd);
        // Header map starts from the shared header builder with the saved language, then gets the
        // token added under its own key.
        Map<String, String> map = new HeaderMapBody().createHeader(null, localLanguagePrefManager.getLanguage());
        map.put("Forgot-Password", result_token);
        Call<OTPResponse> call = merchant_Services.ResetPassword(map, resetPasswordBody);
        // The dialog reference is kept in a field so either callback can dismiss it.
        myDialog = DialogsUtils.showProgressDialog(ResetPasswordActivity.this, "Loading please wait");

        call.enqueue(new Callback<OTPResponse>() {
            @Override
            public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null)
                    myDialog.dismiss();
                // Only a 200 status counts as success; any other status, including other 2xx
                // codes, goes to the error-body branch.
                if (response.code() == 200) {
                    // Shows the success popup, whose OK button leads to the login screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String msg1 = getResources().getString(R.string.password_updated_success);
                            showOptions(getBaseContext(), msg1);

                        }
                    });
                } else {
                    try {
                        // The error body must be a JSON object with an errorCode string that
                        // parses as an integer; code 1005 shows the server's own errorMessage, any
                        // other code shows the generic failure text.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        // Example: a body of {"errorCode":"1005","errorMessage":"..."} takes the
                        // first branch and shows that message in upper case.
                        int errorCode = Integer.parseInt(jObjError.getString("errorCode"));
                        if (errorCode == 1005) {
                            String error = jObjError.getString("errorMessage");
                            showOptionserror(getBaseContext(), error);
                        } else {
                            String msg = getResources().getString(R.string.password_updated_failed);
                            showOptionserror(getBaseContext(), msg);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        String msg = getResources().getString(R.string.no_internet_message);
                        showOptionserror(getBaseContext(), msg);
                        e.printStackTrace();
                    } catch (IOException e) {
                        String msg = getResources().getString(R.string.no_internet_message);
                        showOptionserror(getBaseContext(), msg);
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null)
                    myDialog.dismiss();
                String msg = getResources().getString(R.string.password_updated_failed);
                showOptionserror(getBaseContext(), msg);
            }
        });
    }

    /**
     * Builds the full-screen success popup; its OK button closes the popup, opens LoginActivity
     * and finishes this activity so back does not return to it.
     */
    private void showOptions(Context con, final String message) {
        try {
            if (optionspu != null) {
                optionspu.dismiss();
            }
            // The inflater comes from the passed context, which callers give as the base context,
            // while the popup is still anchored to this activity's window below.
            LayoutInflater inflater = (LayoutInflater) con.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.rq_error_popup, null);
            TextView msg = layout.findViewById(R.id.errormessage);
            AppCompatImageView image = layout.findViewById(R.id.imageViewstatus);
            // Messages are always shown upper-cased, whichever string resource or server text
            // supplied them.
            msg.setText(message.toUpperCase());
            image.setImageResource(R.drawable.group_success_icon);
            TextView ok = layout.findViewById(R.id.closebtn);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionspu != null) {
                        optionspu.dismiss();
                    }
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    // Finishing here removes the reset screen from the back stack once the
                    // password has been updated.
                    finish();
                }
            });
            // Sized to fill the screen so it covers the form; the transparent background lets the
            // layout's own design show through.
            optionspu = new PopupWindow(
                    layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable lets the popup take key events such as back before the activity sees them.
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            // Forces the position and size to match-parent before showing at the centre of the
            // decor view.
            optionspu.update(0, 0, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            // Outside touches are switched off only after the popup is shown, so taps around it do
            // not close it.
            optionspu.setOutsideTouchable(false);
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same full-screen popup as showOptions but with the error icon, and its OK button only
     * dismisses it, leaving the user on the form to try again.
     */
    private void showOptionserror(Context con, final String message) {
        try {
            if (optionspu != null) {
                optionspu.dismiss();
            }
            LayoutInflater inflater = (LayoutInflater) con.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.rq_error_popup, null);
            TextView msg = layout.findViewById(R.id.errormessage);
            AppCompatImageView icon = layout.findViewById(R.id.imageViewstatus);
            // Upper-cases the message just like the success popup, including server-supplied error
            // text.
            msg.setText(message.toUpperCase());
            icon.setImageResource(R.drawable.group_error_icon);
            TextView ok = layout.findViewById(R.id.closebtn);
            // No navigation here, unlike the success popup; the form and its contents remain as
            // entered.
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionspu != null) {
                        optionspu.dismiss();
                    }
                }
            });
            optionspu = new PopupWindow(
                    layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            // Sized and positioned the same way as the success popup so both look alike apart from
            // the icon.
            optionspu.update(0, 0, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            optionspu.setOutsideTouchable(false);
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a tooltip anchored to the new-password field, with the font chosen from the saved
     * language code.
     */
    private void tooltipmessage_for_newpassword(String message) {
        String currentLanguage = localLanguagePrefManager.getLanguage();

        Typeface typeface;
        // Codes "my" and "mm" each load their own font asset; every other language, including an
        // unknown code, uses the roboto asset.
        if (currentLanguage.equals("my")) {
            typeface = Typeface.createFromAsset(getAssets(), "zawgyi_one.ttf");
        } else if (currentLanguage.equals("mm")) {
            typeface = Typeface.createFromAsset(getAssets(), "pyidaungsu_regular.ttf");
        } else {
            typeface = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");

        }
        // Cancelable but not dismissed by tapping on the tooltip itself; each call builds and
        // shows a new tooltip.
        new Tooltip.Builder(activityResetPasswordBinding.newPassword, R.style.Tooltip2)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setCornerRadius(20f)
                .setText(message)
                .setTypeface(typeface)
                .setTextColor(getResources().getColor(R.color.black))
                .setTextSize(getResources().getDimension(R.dimen.tooltips_text_size))
                .show();

    }


}
