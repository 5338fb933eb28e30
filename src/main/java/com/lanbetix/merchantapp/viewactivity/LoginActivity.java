/*
 * Skips the sign-in screen when PrefManager reports a user still logged in: it opens
 * MerchantMainActivity and finishes at once. Otherwise LoginViewModel exposes login clicks as
 * observable data, and each click is validated here before login sends the credentials with a
 * header map carrying the stored language. The response picks the next screen, and three text
 * views switch, store and highlight the language code.
 */
package com.lanbetix.merchantapp.viewactivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.Repository.ApiResponse;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.LoginModel.UserKey;
import com.lanbetix.merchantapp.databinding.ActivityLoginBinding;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewactivity.ui.forgotpassword.ForgotPasswordActivity;
import com.lanbetix.merchantapp.viewactivity.ui.passwordchange.NewPasswordActivity;
import com.lanbetix.merchantapp.viewmodel.LoginViewModel;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A stored login key goes straight to the main screen; otherwise the user signs in
 * and goes on to the role choice, or to NewPasswordActivity with a temporary password.
 */
public class LoginActivity extends AppCompatActivity {

    private ActivityLoginBinding activityLoginBinding;
    private LoginViewModel loginViewModel;
    private LocalLanguagePrefManager localLanguagePrefManager;
    /**
     * Holds the dialog of the latest login request; both callbacks dismiss it.
     */
    ProgressDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return is needed: without it the rest of onCreate would set up the layout for an
        // activity that is already finishing.
        if (!new PrefManager(this).isUserLogedOut()) {
            startActivity(new Intent(this, MerchantMainActivity.class));
            finish();
            return;
        }
        // getSupportActionBar is used without a null check, so the theme must supply an action
        // bar.
        getSupportActionBar().hide();
        activityLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        activityLoginBinding.setLoginviewmodel(loginViewModel);
        // The lifecycle owner lets the layout's bound view model values stay in step while this
        // activity is active.
        activityLoginBinding.setLifecycleOwner(this);
        localLanguagePrefManager = new LocalLanguagePrefManager(this);
        // Highlights the language saved earlier before the user picks one.
        showLanguage(localLanguagePrefManager.getLanguage());

        // Runs on each posted click and reads both fields at that moment, so the text typed most
        // recently is what is sent.
        loginViewModel.getLoginClicks().observe(this, clicked -> {
            String name = loginViewModel.userName.getValue();
            String password = loginViewModel.userPassword.getValue();
            // Checks run in order. Empty fields show the inline error without any network check,
            // no connection shows a popup next, and only then is the error hidden and the request
            // sent. For example, name "a" with an empty password shows login_fields_required.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                activityLoginBinding.invalidtext1.setText(R.string.login_fields_required);
                activityLoginBinding.invalidtext1.setVisibility(View.VISIBLE);
            } else if (!NetworkUtil.getConnectivityStatusString(this)) {
                DialogsUtils.showPopup(this, getString(R.string.no_internet_message), false, null);
            } else {
                activityLoginBinding.invalidtext1.setVisibility(View.GONE);
                login(name, password);
            }
        });
        // The codes stored here (en, my, mm) must match the codes array in showLanguage, or no
        // label is highlighted.
        activityLoginBinding.englishtext.setOnClickListener(v -> saveLanguage("en"));
        activityLoginBinding.zawgyitext.setOnClickListener(v -> saveLanguage("my"));
        activityLoginBinding.unicodetext.setOnClickListener(v -> saveLanguage("mm"));
        activityLoginBinding.forgottext.setOnClickListener(
                v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
    }

    private void saveLanguage(String code) {
        // Stores the code before recolouring, so the highlight always matches what was saved.
        localLanguagePrefManager.saveLanguageSelected(code);
        showLanguage(code);
    }

    // The chosen language is drawn in the selected colour.
    private void showLanguage(String code) {
        TextView[] views = {activityLoginBinding.englishtext, activityLoginBinding.zawgyitext, activityLoginBinding.unicodetext};
        String[] codes = {"en", "my", "mm"};
        for (int i = 0; i < views.length; i++) {
            // views[i] pairs with codes[i], and the English label is also chosen when the code is
            // empty; for example, code "mm" marks only unicodetext as selected.
            boolean chosen = codes[i].equals(code) || (i == 0 && code.isEmpty());
            views[i].setTextColor(getResources().getColor(chosen ? R.color.tab_select : R.color.tab_unselect));
        }
    }

    private void login(String name, String password) {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("username", name);
        credentials.put("password", password);
        // createHeader gets null in place of a token because the user has none yet; the stored
        // language is the other argument.
        Call<UserKey> call = ApiService.getService().getLogin(
                new HeaderMapBody().createHeader(null, localLanguagePrefManager.getLanguage()), credentials);
        // The dialog is shown after the call is built and before enqueue, so either callback can
        // dismiss it.
        myDialog = DialogsUtils.showProgressDialog(this, getString(R.string.loader_text));
        // On Android, Retrofit delivers these callbacks on the main thread, so they can touch
        // views and start activities directly.
        call.enqueue(new Callback<UserKey>() {
            @Override
            public void onResponse(Call<UserKey> call, Response<UserKey> response) {
                myDialog.dismiss();
                UserKey userKey = response.body();
                // Any status other than 200, even another 2xx, counts as a failure, as does an
                // empty body. The message comes from ApiResponse.error, which falls back to text
                // such as "HTTP 401".
                if (response.code() != 200 || userKey == null) {
                    DialogsUtils.showPopup(LoginActivity.this, ApiResponse.error(response).getError(), false, null);
                } else if (userKey.is_temp_password) {
                    Intent intent = new Intent(LoginActivity.this, NewPasswordActivity.class);
                    intent.putExtra("user_token", userKey.token);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(LoginActivity.this, SelectRoleActivity.class);
                    // The whole UserKey goes under "userkey", so that screen reads the same object
                    // back from the intent.
                    intent.putExtra("userkey", userKey);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<UserKey> call, Throwable t) {
                myDialog.dismiss();
                DialogsUtils.showPopup(LoginActivity.this, getString(R.string.went_wrong_message), false, null);
            }
        });
    }
}
