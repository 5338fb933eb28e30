/*
 * Lets a user choose a new password, authorised by the token the launching intent carries under
 * "user_token". The submit button starts disabled, and text watchers on both fields switch it on
 * and off. A click checks that both fields are filled and match, then checks connectivity, then
 * calls resetpassword, which sends the password with a "token "-prefixed header and the saved
 * language. The result appears in a full-screen popup held in the shared optionspu field: a
 * success popup leads on to LoginActivity, while an error popup only closes. When the confirm
 * field gains focus, the new password's format is checked, and a tooltip shows if it fails.
 */
package com.lanbetix.merchantapp.viewactivity.ui.passwordchange;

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
import com.lanbetix.merchantapp.Services.models.ForgotPassword.NewPasswordBody;
import com.lanbetix.merchantapp.Services.models.ForgotPassword.OTPResponse;
import com.lanbetix.merchantapp.databinding.ActivityNewPasswordBinding;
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

public class NewPasswordActivity extends AppCompatActivity {

    private ActivityNewPasswordBinding activityNewPasswordBinding;
    ProgressDialog myDialog;
    /**
     * True while the new-password text is masked, so the first tap on the eye icon reveals it;
     * each tap flips the flag.
     */
    boolean show_password =true;
    /**
     * Same masking flag as show_password, but for the confirm field, so each field toggles on its
     * own.
     */
    boolean show_password_confirm =true;
    /**
     * Rebuilt on every resetpassword call rather than once in onCreate.
     */
    ApiEndpoints merchant_Services;
    /**
     * Reset token read from the intent in onCreate; it becomes the value of the authorisation
     * header.
     */
    private String result_token;
    /**
     * The one popup currently shown; both popup methods dismiss it before replacing it, so at most
     * one result popup is tracked at a time.
     */
    private PopupWindow optionspu;
    private LocalLanguagePrefManager localLanguagePrefManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getSupportActionBar().hide();

        activityNewPasswordBinding = DataBindingUtil.setContentView(this,R.layout.activity_new_password);
        result_token = getIntent().getStringExtra("user_token");
        localLanguagePrefManager = new LocalLanguagePrefManager(getBaseContext());



        // The button starts dimmed and disabled until a text watcher finds input it accepts.
        activityNewPasswordBinding.submit.setAlpha(0.5f);
        activityNewPasswordBinding.submit.setEnabled(false);
        activityNewPasswordBinding.newPasswordTitle.setTypeface(activityNewPasswordBinding.newPasswordTitle.getTypeface(),Typeface.BOLD);
        activityNewPasswordBinding.submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                // Hides the keyboard before any message or popup appears, so it does not cover the
                // result.
                inputManager.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        0);

                // Checks run in order and only the first failure is shown: an empty new password,
                // then an empty confirm field, then any case-sensitive difference between the two;
                // only input that passes all three reaches the network check.
                if(TextUtils.isEmpty(activityNewPasswordBinding.newPassword.getText().toString()))
                {
                    activityNewPasswordBinding.invalidtext1.setText("New Password Required");
                    activityNewPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                }
                else if(TextUtils.isEmpty(activityNewPasswordBinding.confirmPassword.getText().toString()))
                {
                    activityNewPasswordBinding.invalidtext1.setText("Confirm Password Required");
                    activityNewPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                }
                else if(!(activityNewPasswordBinding.newPassword.getText().toString().equals(activityNewPasswordBinding.confirmPassword.getText().toString())))
                {
                    activityNewPasswordBinding.invalidtext1.setVisibility(View.VISIBLE);
                    activityNewPasswordBinding.invalidtext1.setText("Password Mismatch");
                }
                else
                {
                    // A false result shows the no-internet popup and skips the server call
                    // entirely.
                    boolean connection_status = NetworkUtil.getConnectivityStatusString(getBaseContext());
                    if(!connection_status) {
                        showOptionserror(getBaseContext(),getResources().getString(R.string.no_internet_message));
                    }
                    else
                    {
                        resetpassword(activityNewPasswordBinding.newPassword.getText().toString());
                    }
                }

            }
        });

        activityNewPasswordBinding.backimage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
              onBackPressed();
            }
        });

        activityNewPasswordBinding.newPassword.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                // getCompoundDrawables returns the drawables in the order left, top, right,
                // bottom, so index 2 is the eye icon at the end of the field.
                final int DRAWABLE_RIGHT = 2;

                // Only the finger lifting is handled, so one tap toggles visibility once instead
                // of once for each down, move and up event.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                {

                    // A touch counts as an icon tap when its raw x lies within the icon's width of
                    // the field's right edge; other touches return false so normal cursor
                    // placement still happens.
                    if (motionEvent.getRawX() >= (activityNewPasswordBinding.newPassword.getRight() -
                            activityNewPasswordBinding.newPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))
                    {

                        if (show_password)
                        {
                            // Reveals the text and swaps in the visible-eye icon; the cursor is
                            // then moved to the end, because changing the transformation can reset
                            // the selection.
                            activityNewPasswordBinding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            activityNewPasswordBinding.newPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_visiible), null);
                            show_password = false;
                            activityNewPasswordBinding.newPassword.setSelection(activityNewPasswordBinding.newPassword.length());
                        }
                        else
                        {
                            // Sets the password input type back as well as the masking
                            // transformation, so the field behaves as a password field again.
                            activityNewPasswordBinding.newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            activityNewPasswordBinding.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            activityNewPasswordBinding.newPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_invisiible), null);
                            show_password = true;
                            activityNewPasswordBinding.newPassword.setSelection(activityNewPasswordBinding.newPassword.length());
                        }

                        // Returning true consumes the icon tap so it does not also move the cursor
                        // or focus the field.
                        return true;
                    }
                }
                return false;
            }
        });

        activityNewPasswordBinding.confirmPassword.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent)
            {
                final int DRAWABLE_RIGHT = 2;

                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                {

                    // Same hit test as for the new-password field, using this field's own bounds
                    // and right drawable.
                    if (motionEvent.getRawX() >= (activityNewPasswordBinding.confirmPassword.getRight() -
                            activityNewPasswordBinding.confirmPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()))
                    {

                        if (show_password_confirm)
                        {
                            // Mirrors the new-password toggle, but uses show_password_confirm, so
                            // each field keeps its own visibility state.
                            activityNewPasswordBinding.confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            activityNewPasswordBinding.confirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_visiible), null);
                            show_password_confirm = false;
                            activityNewPasswordBinding.confirmPassword.setSelection(activityNewPasswordBinding.confirmPassword.length());
                        }
                        else
                        {

                            activityNewPasswordBinding.confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            activityNewPasswordBinding.confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            activityNewPasswordBinding.confirmPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_action_invisiible), null);
                            show_password_confirm = true;
                            activityNewPasswordBinding.confirmPassword.setSelection(activityNewPasswordBinding.confirmPassword.length());
                        }
                        return true;
                    }
                }
                return false;
            }
        });


        activityNewPasswordBinding.newPassword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Enables submit only when both fields hold text; for example, "abc" in new and ""
                // in confirm leaves it disabled. This watcher does not compare the two values.
                if(!TextUtils.isEmpty(activityNewPasswordBinding.newPassword.getText().toString()) && !TextUtils.isEmpty(activityNewPasswordBinding.confirmPassword.getText().toString()))
                {
                    activityNewPasswordBinding.submit.setAlpha(1.0f);
                    activityNewPasswordBinding.submit.setEnabled(true);
                }
                else
                {
                    activityNewPasswordBinding.submit.setAlpha(0.5f);
                    activityNewPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /*Password format validation*/
        final PasswordValidator passwordValidator = new PasswordValidator();
        activityNewPasswordBinding.confirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Any focus change on the confirm field clears the previous inline error before
                // the next check.
                activityNewPasswordBinding. invalidtext1.setVisibility(View.GONE);
                if (hasFocus)
                {
                    // If the new password fails the format check, focus is sent back to it and the
                    // format rules appear as a tooltip anchored there.
                    if (!passwordValidator.validate(activityNewPasswordBinding.newPassword.getText().toString()))
                    {
                        activityNewPasswordBinding.newPassword.requestFocus();
                        String passwordformat =  getResources().getString(R.string.passwordformat);
                        tooltipmessage_for_newpassword(passwordformat);

                    }


                }
            }
        });
        activityNewPasswordBinding.confirmPassword.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // This watcher compares ignoring case, so "Abc" and "abc" enable the button, and
                // two empty fields also enable it; the click handler still rechecks emptiness and
                // exact equality. Whichever watcher fired last decides the button state.
                if((activityNewPasswordBinding.newPassword.getText().toString().equalsIgnoreCase(activityNewPasswordBinding.confirmPassword.getText().toString())))
                {
                    activityNewPasswordBinding.submit.setAlpha(1.0f);
                    activityNewPasswordBinding.submit.setEnabled(true);
                }
                else
                {
                    activityNewPasswordBinding.submit.setAlpha(0.5f);
                    activityNewPasswordBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void resetpassword(String password)
    {
        // Builds a Gson-backed Retrofit client against ApiService.baseUrl() on every call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        merchant_Services = retrofit.create(ApiEndpoints.class);

        NewPasswordBody pwd = new NewPasswordBody(password);
        // Header value is the literal prefix "token " plus the saved token; a token "abc" becomes
        // "token abc". It is passed with the saved language code to HeaderMapBody.createHeader.
        String token = "token "+result_token;
        HeaderMapBody headerMapBody = new HeaderMapBody();
        Map<String, String> header_map = headerMapBody.createHeader(token, localLanguagePrefManager.getLanguage());
        Call<OTPResponse> call = merchant_Services.NewPassword(header_map,pwd);
        // The progress dialog is shown before enqueue, and each callback path dismisses it, so it
        // closes on success, HTTP error and transport failure alike.
        myDialog = DialogsUtils.showProgressDialog(this, "Loading please wait");

        call.enqueue(new Callback<OTPResponse>()
        {
            @Override
            public void onResponse(Call<OTPResponse> call, Response<OTPResponse> response)
            {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // Only status 200 counts as success; any other status, including other 2xx codes,
                // takes the error-body branch.
                if (response.code() == 200)
                {
                    // Shows the success popup, whose close button leads on to the login screen.
                    NewPasswordActivity.this.runOnUiThread(new Runnable()
                    {
                        public void run()
                        {
                            showOptions(NewPasswordActivity.this.getBaseContext(), getResources().getString(R.string.password_updated_success));
                        }
                    });
                }
                else
                    {
                    try
                    {
                        // Error bodies are read as JSON with a string "errorCode" parsed to int.
                        // For example, errorCode "1005" shows the server's own errorMessage, "42"
                        // shows the generic failure text, and a non-numeric code or a missing key
                        // lands in the catch blocks below.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        int errorCode = Integer.parseInt(jObjError.getString("errorCode"));
                        if (errorCode == 1005) {
                            String errorMessage = jObjError.getString("errorMessage");

                            showOptionserror(NewPasswordActivity.this.getBaseContext(),errorMessage);

                        }

                        else {
                            String password_updation_error = getResources().getString(R.string.password_updated_failed);
                            showOptionserror(NewPasswordActivity.this.getBaseContext(),password_updation_error);
                        }

                    }
                    catch (JSONException | NumberFormatException e)
                    {
                        // A JSON or number parse failure falls back to the same generic failure
                        // message, so the user always sees a popup.
                        String password_updation_error = getResources().getString(R.string.password_updated_failed);
                        showOptionserror(NewPasswordActivity.this.getBaseContext(),password_updation_error);
                        e.printStackTrace();
                    }
                    catch (IOException e)
                    {
                        // An IOException while reading the error body is handled the same way as a
                        // parse failure.
                        String password_updation_error = getResources().getString(R.string.password_updated_failed);
                        showOptionserror(NewPasswordActivity.this.getBaseContext(),password_updation_error);
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<OTPResponse> call, Throwable t) {
                // Transport-level failures, where no HTTP response arrived, show the generic
                // failure popup after the dialog is closed.
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                String password_updation_error = getResources().getString(R.string.password_updated_failed);
                showOptionserror(NewPasswordActivity.this.getBaseContext(),password_updation_error);

            }
        });
    }
    /**
     * Shows the success result full-screen using the shared rq_error_popup layout with the success
     * icon; any exception while building it is printed and no popup appears.
     */
    private void showOptions(Context applicationContext, String messageData)
    {
        try
        {
            // Dismisses any earlier popup first, because optionspu is overwritten below and an
            // older one would otherwise stay on screen untracked.
            if (optionspu != null)
            {
                optionspu.dismiss();
            }
            LayoutInflater inflater = (LayoutInflater)
                    applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.rq_error_popup, null);
            TextView tv = layout.findViewById(R.id.errormessage);
            AppCompatImageView image = layout.findViewById(R.id.imageViewstatus);

            // The message is shown upper-cased regardless of how the string resource or server
            // text is written.
            tv.setText(messageData.toUpperCase());
            image.setImageResource(R.drawable.group_success_icon);

            TextView tv1 = layout.findViewById(R.id.closebtn);

            tv1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (optionspu != null)
                    {
                        optionspu.dismiss();
                    }

                    // After success, closing the popup opens LoginActivity and finishes this
                    // screen, so back navigation does not return to the password form.
                    Intent send = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(send);
                    finish();

                }
            });



            // The popup fills the window; the transparent background drawable lets the layout's
            // own background show through.
            optionspu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Setting animation on PopupWindow
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Focusable lets the popup take key events and touches ahead of the activity's fields
            // while it is open.
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            // update is called before showAtLocation, and outside-touch is switched off after
            // showing, so taps outside are not treated as outside touches once the popup is
            // visible.
            optionspu.update(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Anchored to the decor view so the popup can be placed over the whole window at
            // centre with no offset.
            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            optionspu.setOutsideTouchable(false);
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss()
                {

                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Error counterpart of showOptions: same layout and popup setup with the error icon, except
     * that close only dismisses the popup and leaves the user on this screen to retry.
     */
    private void showOptionserror(Context applicationContext, String messageData)
    {
        try
        {
            // As in showOptions, any visible popup is dismissed before optionspu is replaced.
            if (optionspu != null)
            {
                optionspu.dismiss();
            }
            LayoutInflater inflater = (LayoutInflater)
                    applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.rq_error_popup, null);
            TextView tv = layout.findViewById(R.id.errormessage);
            AppCompatImageView image = layout.findViewById(R.id.imageViewstatus);

            // Messages are upper-cased before display, including the server's errorMessage text.
            tv.setText(messageData.toUpperCase());
            image.setImageResource(R.drawable.group_error_icon);

            TextView tv1 = layout.findViewById(R.id.closebtn);

            tv1.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Close only dismisses, so the form keeps its input for a corrected retry.
                    if (optionspu != null)
                    {
                        optionspu.dismiss();
                    }



                }
            });

            // Uses the same full-window, focusable setup and show order as the success popup.
            optionspu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Setting animation on PopupWindow
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            optionspu.update(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            optionspu.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

            optionspu.setOutsideTouchable(false);
            optionspu.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss()
                {

                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    //tooltip for new password
    private void tooltipmessage_for_newpassword(String tooltipmessage)
    {
        // Chooses the tooltip font from the saved language code: "my" and "mm" each load their own
        // asset font, and any other value falls back to roboto_regular.ttf.
        String language = localLanguagePrefManager.getLanguage();
        Typeface face =null;
        if (language.equals("my")) {

            face = Typeface.createFromAsset(getAssets(), "zawgyi_one.ttf");
        } else if (language.equals("mm")) {

            face = Typeface.createFromAsset(getAssets(), "pyidaungsu_regular.ttf");
        } else {
            face = Typeface.createFromAsset(getAssets(), "roboto_regular.ttf");

        }


        // Anchored to the new-password field; cancelable lets a touch elsewhere close it, while
        // setDismissOnClick(false) keeps it open when the tooltip itself is tapped.
        new Tooltip.Builder(activityNewPasswordBinding.newPassword, R.style.Tooltip2)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setCornerRadius(20f)
                .setText(tooltipmessage)
                .setTextColor(getResources().getColor(R.color.black))
                .setTypeface(face)
                .setTextSize(getResources().getDimension(R.dimen.tooltips_text_size))
                .show();
    }
}
