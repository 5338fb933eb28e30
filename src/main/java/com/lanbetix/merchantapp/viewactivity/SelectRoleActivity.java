/*
 * Lets a user choose which merchant role to sign in under, using the UserKey passed in the
 * "userkey" extra. The spinner lists a "Select Merchant" placeholder followed by each merchant's
 * role, and the submit button stays dimmed and disabled until a real entry is picked. When there
 * is exactly one merchant, that entry is filled in and login starts at once. getlogin posts the
 * chosen merchant id with the user's token; a 201 reply saves the returned token and a profile,
 * then opens MerchantMainActivity on a fresh task, and any other reply or a network error shows a
 * full-screen error popup.
 */
package com.lanbetix.merchantapp.viewactivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.Repository.ApiEndpoints;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.models.LoginModel.UserKey;
import com.lanbetix.merchantapp.Services.models.SelectRole.MerchantCredentials;
import com.lanbetix.merchantapp.Services.models.SelectRole.UserMappingDetails;
import com.lanbetix.merchantapp.databinding.ActivitySelectRoleBinding;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.ProfilePrefManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SelectRoleActivity extends AppCompatActivity {

    /**
     * Shown by getlogin and dismissed in both callback paths before anything else is done there.
     */
    ProgressDialog myDialog;
    ApiEndpoints merchant_Services;
    private ActivitySelectRoleBinding activitySelectRoleBinding;
    List<String> roles;
    /**
     * Selection state: written by the single-merchant path or the spinner listener, then read when
     * the profile is saved after a successful login.
     */
    String role_selected = "", branch_selected = "", merchant_selected = "";
    UserKey userKey;
    private PopupWindow optionspu;
    ProfilePrefManager profilePrefManager;
    PrefManager prefManager;
    /**
     * The only value sent in the request body; it stays empty until a merchant is chosen.
     */
    String merchant_id="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Portrait is locked only below API 26; on newer versions the orientation is left as it
        // is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
        activitySelectRoleBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_role);
        roles = new ArrayList<>();
        // The placeholder sits at index 0, and the submit check compares against this exact text
        // to reject it.
        roles.add("Select Merchant");
        // The button starts dimmed and disabled; only an actual merchant choice turns it back on.
        activitySelectRoleBinding.submit.setAlpha(.5f);
        activitySelectRoleBinding.submit.setEnabled(false);
        activitySelectRoleBinding.selectRoleTitle.setTypeface(activitySelectRoleBinding.selectRoleTitle.getTypeface(), Typeface.BOLD);
        activitySelectRoleBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against the empty initial value and the placeholder, so a login request
                // is only sent for a real role.
                if (role_selected != null && role_selected.length() > 0 && !role_selected.equalsIgnoreCase("Select Merchant")) {
                    getlogin();
                }
            }
        });
        activitySelectRoleBinding.backimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // This requires the launching intent to carry extras with a UserKey under "userkey"; with
        // no extras, getExtras returns null and this line throws.
        userKey = (UserKey) getIntent().getExtras().getSerializable("userkey");
        // Roles are appended in the same order as userKey.merchant, so spinner position p
        // corresponds to merchant p - 1.
        for (int i = 0; i < userKey.merchant.size(); i++) {
            roles.add(userKey.merchant.get(i).role);
        }
        // With one merchant the placeholder is removed, so roles becomes just that merchant's role
        // and index 0 maps straight to merchant 0.
        if (userKey.merchant.size() == 1) {
            roles.remove("Select Merchant");
            merchant_id = String.valueOf(userKey.merchant.get(0).id);
            role_selected = roles.get(0);
            branch_selected = userKey.merchant.get(0).branch;
            merchant_selected = userKey.merchant.get(0).merchant;
            activitySelectRoleBinding.submit.setAlpha(1);
            activitySelectRoleBinding.submit.setEnabled(true);
            // Login starts before the adapter is attached; when the spinner later reports position
            // 0, neither listener branch runs for a single merchant, so the fields set here are
            // kept.
            getlogin();
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, roles);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySelectRoleBinding.spinner.setAdapter(dataAdapter);
        activitySelectRoleBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Example: with merchants [A, B], roles is [placeholder, A's role, B's role];
                // picking position 2 stores B's role and reads id, branch and merchant from index
                // 1.
                if (i != 0) {
                    // position 0 is the "Select Merchant" placeholder, so merchants are offset by one
                    merchant_id = String.valueOf(userKey.merchant.get(i - 1).id);
                    role_selected = roles.get(i);
                    branch_selected = userKey.merchant.get(i - 1).branch;
                    merchant_selected = userKey.merchant.get(i - 1).merchant;
                    activitySelectRoleBinding.submit.setAlpha(1);
                    activitySelectRoleBinding.submit.setEnabled(true);
                } else if (userKey.merchant.size() > 1) {
                    role_selected = roles.get(i);
                    branch_selected = userKey.merchant.get(i).branch;
                    merchant_selected = userKey.merchant.get(i).merchant;
                    activitySelectRoleBinding.submit.setAlpha(.5f);
                    activitySelectRoleBinding.submit.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public void getlogin() {
        // A new Retrofit client is built on every call, with Gson converting the request and
        // response bodies.
        merchant_Services = new Retrofit.Builder()
                .baseUrl(ApiService.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiEndpoints.class);

        MerchantCredentials merchantCredentials = new MerchantCredentials(merchant_id);

        // The header value is the word "Token", a space, then the token from the UserKey.
        final Call<UserMappingDetails> call = merchant_Services.SelectRole("Token " + userKey.token, merchantCredentials);
        myDialog = DialogsUtils.showProgressDialog(this, "Loading please wait");

        call.enqueue(new Callback<UserMappingDetails>() {
            @Override
            public void onResponse(Call<UserMappingDetails> call, Response<UserMappingDetails> response) {
                Log.i("Responce", "response" + response.toString());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // Only HTTP 201 counts as success; every other code, including 200, leads to the
                // failure popup.
                if (response.code() == 201) {
                    UserMappingDetails userMappingDetails = response.body();
                    // If the incoming token is null or empty, nothing happens on success: the
                    // dialog is already dismissed and the screen stays open.
                    if (userKey.token != null && userKey.token.length() > 0) {
                        prefManager = new PrefManager(getBaseContext());
                        // The token that is stored comes from the role-selection response, not the
                        // token the activity was started with.
                        prefManager.saveLoginDetails(userMappingDetails.token);
                        profilePrefManager = new ProfilePrefManager(getBaseContext());
                        // The text size saved here is "Medium", which MerchantMainActivity.onStart
                        // turns into the FontSizeMedium theme.
                        profilePrefManager.saveProfileDetails(userKey.first_name, "", "English", "Male", "03-03-1993", "Medium",
                                userKey.email, userKey.id, userKey.profile_pic, role_selected, branch_selected, merchant_selected);
                        Intent intent = new Intent(getBaseContext(), MerchantMainActivity.class);
                        // Clearing the task makes the main screen the root, so pressing back there
                        // does not return to role selection.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    showOptions(getBaseContext(), "LOGIN FAILED");
                }
            }

            @Override
            public void onFailure(Call<UserMappingDetails> call, Throwable t) {
                Log.i("ERROR", "Error : " + t.getMessage());
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // A network failure shows the same message as a rejected login, so the user cannot
                // tell the two apart.
                showOptions(getBaseContext(), "LOGIN FAILED");
            }
        });

    }


    /**
     * Builds a full-screen popup showing the message with a close button; any exception while
     * building or showing it is printed and then dropped.
     */
    private void showOptions(Context applicationContext, String message) {
        try {
            LayoutInflater inflater = (LayoutInflater) applicationContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Because the layout is inflated with no parent, its root layout params are dropped,
            // and the PopupWindow below sets the size.
            View layout = inflater.inflate(R.layout.rq_error_popup, null);
            TextView errorMsg = layout.findViewById(R.id.errormessage);
            errorMsg.setText(message);
            TextView textClose = layout.findViewById(R.id.closebtn);
            textClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The close button dismisses whatever popup optionspu points to at the time;
                    // each call replaces that reference with a new popup.
                    if (optionspu != null) {
                        optionspu.dismiss();
                    }
                }
            });
            optionspu = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            optionspu.setAnimationStyle(R.style.popup_window_animation);
            optionspu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            optionspu.setFocusable(true);
            optionspu.setOutsideTouchable(true);
            optionspu.update(0, 0,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup is attached to this activity's decor view and centred, even though it is
            // inflated from the context passed in.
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

}
