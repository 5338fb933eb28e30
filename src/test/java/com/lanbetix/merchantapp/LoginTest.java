/*
 * Drives LoginActivity through its form against BackendStub and checks where each outcome leads. A
 * good login goes to role choice, a temporary password to the password change, a refusal or a lost
 * connection to the popup, and an empty field to an on-screen message. A stored login key skips
 * the form, and the forgot link opens its screen. Each language choice is checked both as stored
 * and as the content-language header that HeaderMapBody sends.
 */
package com.lanbetix.merchantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.LoginModel.UserKey;
import com.lanbetix.merchantapp.viewactivity.LoginActivity;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.SelectRoleActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewactivity.ui.forgotpassword.ForgotPasswordActivity;
import com.lanbetix.merchantapp.viewactivity.ui.passwordchange.NewPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Login from the launcher, and the language choice. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    static LoginActivity launch() {
        // setup() takes the activity through create, start, resume and visible, so the form is on
        // screen.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types into the two-way bound fields and taps LOGIN; returns the activity started, if any. */
    static Intent login(LoginActivity activity, String name, String password) {
        ((TextView) activity.findViewById(R.id.login_username)).setText(name);
        ((TextView) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        // Waits for whichever of three outcomes comes first: a started activity, the error popup,
        // or the inline invalidtext1 message.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || popupMessage() != null
                || activity.findViewById(R.id.invalidtext1).getVisibility() == View.VISIBLE);
        // getNextStartedActivity consumes the record, unlike the peek above, and gives null when
        // the click led to a message instead.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsLoginForm() {
        LoginActivity activity = launch();
        assertTrue(activity.findViewById(R.id.login_username).isShown());
        assertTrue(activity.findViewById(R.id.login_password).isShown());
        assertEquals("LOGIN", ((TextView) activity.findViewById(R.id.login_button)).getText().toString());
    }

    @Test
    public void loginOpensRoleChoiceWithTheUserKey() {
        Intent next = login(launch(), "manager", "Manager@123");
        assertEquals(SelectRoleActivity.class.getName(), next.getComponent().getClassName());
        // The key arrives as a Serializable extra named userkey, and the manager account holds two
        // merchants.
        UserKey key = (UserKey) next.getSerializableExtra("userkey");
        assertEquals(2, key.merchant.size());
        assertEquals("Ruby Books", key.merchant.get(1).merchant);
    }

    @Test
    public void emptyFieldIsToldOnScreenAndNothingIsSent() {
        LoginActivity activity = launch();
        // An empty password is caught on the screen, and login returns null since nothing starts.
        assertEquals(null, login(activity, "manager", ""));
        TextView invalid = activity.findViewById(R.id.invalidtext1);
        assertEquals(activity.getString(R.string.login_fields_required), invalid.getText().toString());
        assertTrue(invalid.isShown());
    }

    @Test
    public void wrongPasswordIsRefusedInThePopup() {
        assertEquals(null, login(launch(), "manager", "wrong"));
        // The popup shows the refusal in upper case.
        assertEquals("INVALID USER NAME OR PASSWORD", popupMessage());
    }

    @Test
    public void noConnectionIsTold() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the popup shows no_internet_message in upper case and nothing
        // starts.
        shadowOf(cm).setActiveNetworkInfo(null);
        LoginActivity activity = launch();
        assertEquals(null, login(activity, "manager", "Manager@123"));
        assertEquals(activity.getString(R.string.no_internet_message).toUpperCase(), popupMessage());
    }

    @Test
    public void temporaryPasswordOpensNewPasswordWithTheToken() {
        Intent next = login(launch(), "newstaff", "Temp@1234");
        assertEquals(NewPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The token for the change travels as the user_token extra.
        assertNotNull(next.getStringExtra("user_token"));
    }

    @Test
    public void storedLoginKeyGoesStraightToTheMainScreen() {
        new PrefManager(RuntimeEnvironment.getApplication()).saveLoginDetails("a-key");
        // Only create() runs: with a key saved, the activity finishes in onCreate and starts the
        // main screen without showing the form.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(MerchantMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotTextOpensForgotPassword() {
        LoginActivity activity = launch();
        activity.findViewById(R.id.forgottext).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languageChoicesAreStoredAndSent() {
        LoginActivity activity = launch();
        LocalLanguagePrefManager languages = new LocalLanguagePrefManager(activity);
        int[] views = {R.id.zawgyitext, R.id.unicodetext, R.id.englishtext};
        String[] codes = {"my", "mm", "en"};
        // For the zawgyitext and unicodetext choices, the stored code and the header value differ:
        // my is sent as my-z and mm as my-u, while en stays en.
        String[] sent = {"my-z", "my-u", "en"};
        for (int i = 0; i < views.length; i++) {
            activity.findViewById(views[i]).performClick();
            assertEquals(codes[i], languages.getLanguage());
            assertEquals(sent[i], new HeaderMapBody().createHeader(null, languages.getLanguage()).get("content-language"));
        }
        // An empty language falls back to en, and a null key leaves out the Authorization header
        // altogether.
        assertEquals("en", new HeaderMapBody().createHeader(null, "").get("content-language"));
        assertFalse(new HeaderMapBody().createHeader(null, "en").containsKey("Authorization"));
    }
}
