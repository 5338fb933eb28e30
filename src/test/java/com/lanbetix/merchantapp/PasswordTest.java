/*
 * Walks both password flows against BackendStub. One is forgot password (username, six-digit code,
 * new password); the other is the change forced by a temporary password. Each ends in a login with
 * the new password. The helpers type into fields the way a user would, then read either the next
 * activity the application records as started or the popup's message, and a null intent means
 * nothing started. Further tests cover the submit button's enabling, the resend limit, the reset
 * screen's local checks and the server's refusal, an error body the app cannot read, the eye icon,
 * and PasswordValidator's rule.
 */
package com.lanbetix.merchantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.net.InetSocketAddress;

import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.viewactivity.LoginActivity;
import com.lanbetix.merchantapp.viewactivity.SelectRoleActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.PasswordValidator;
import com.lanbetix.merchantapp.viewactivity.ui.forgotpassword.ForgotPasswordActivity;
import com.lanbetix.merchantapp.viewactivity.ui.forgotpassword.ResetPasswordActivity;
import com.lanbetix.merchantapp.viewactivity.ui.forgotpassword.VerifyPasswordActivity;
import com.lanbetix.merchantapp.viewactivity.ui.passwordchange.NewPasswordActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Forgot password (code, reset) and the temporary-password change. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest extends AppTestSupport {

    /**
     * The six code boxes, in order; enterCode fills them one digit each.
     */
    static final int[] BOXES = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4, R.id.otp5, R.id.otp6};

    static Intent next(Activity activity) {
        // Watches the application's record rather than one activity's. It also stops on a popup,
        // so a refusal ends the wait without using up the ten seconds.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || popupMessage() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        shadowOf(activity).setCurrentFocus(field); // Robolectric's Activity.getCurrentFocus reads this
        // Focus is set before the text, so whatever reacts to the change sees this field as the
        // focused one.
        field.setText(text);
    }

    static VerifyPasswordActivity askForCode(String username) {
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        type(forgot, R.id.login_username, username);
        forgot.findViewById(R.id.submit).performClick();
        Intent verify = next(forgot);
        // Null when the request was refused, in which case a popup tells why.
        return verify == null ? null : Robolectric.buildActivity(VerifyPasswordActivity.class, verify).setup().get();
    }

    static Intent enterCode(VerifyPasswordActivity verify, String code) {
        // The code must have six characters, and box i takes character i: for example, 482913 puts
        // 4 in otp1 and 3 in otp6.
        for (int i = 0; i < 6; i++) type(verify, BOXES[i], code.substring(i, i + 1));
        assertTrue(verify.findViewById(R.id.submit).isEnabled());
        verify.findViewById(R.id.submit).performClick();
        return next(verify);
    }

    /** Fills both password fields, submits, and returns the screen the success popup's close opens. */
    static Intent setPassword(Activity activity, String password) {
        type(activity, R.id.new_password, password);
        type(activity, R.id.confirm_password, password);
        activity.findViewById(R.id.submit).performClick();
        waitFor(() -> popupMessage() != null);
        // The next screen starts only once the success popup is closed, so the close comes before
        // the read. On a refusal, closing starts nothing and null is returned.
        closePopup();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static boolean shows(View view, String text) {
        // Depth first over the view tree, returning true at the first TextView whose whole text
        // matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void forgotPasswordEndsWithALoginOnTheNewPassword() {
        VerifyPasswordActivity verify = askForCode("cashier");
        assertEquals("A verification code was sent to the phone number ending in 1234",
                ((TextView) verify.findViewById(R.id.signintext)).getText().toString());
        // The stub keeps the last code it sent to each user, so the test can enter the real one.
        Intent reset = enterCode(verify, backend.lastOtp("cashier"));
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        ResetPasswordActivity resetActivity = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        Intent login = setPassword(resetActivity, "Better@2026");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(resetActivity.isFinishing());

        // The old password is now refused.
        assertEquals(null, LoginTest.login(LoginTest.launch(), "cashier", "Cashier@123"));
        assertEquals("INVALID USER NAME OR PASSWORD", popupMessage());
        // Closed so the next login's wait is not ended at once by this popup.
        closePopup();
        assertNotNull(LoginTest.login(LoginTest.launch(), "cashier", "Better@2026"));
    }

    @Test
    public void unknownUserAndWrongCodeAreTold() {
        assertEquals(null, askForCode("nobody"));
        assertEquals("NO USER WITH THAT NAME", popupMessage());
        // Same reason: the next askForCode would otherwise see this popup and return at once.
        closePopup();
        VerifyPasswordActivity verify = askForCode("manager");
        // Picks a code sure to differ from the one sent.
        String wrong = backend.lastOtp("manager").equals("000000") ? "111111" : "000000";
        assertEquals(null, enterCode(verify, wrong));
        assertEquals("INVALID VERIFICATION CODE", popupMessage());
        // After a wrong code, the submit button is disabled again.
        assertFalse(verify.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void anErrorCodeThatIsNoNumberIsTold() throws Exception {
        // Port 0 takes any free port. This server replaces BackendStub for the test by overriding
        // the address property that startBackend set.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A 429 whose errorCode is text, not a number. The app shows no_internet_message for
            // it, in upper case.
            byte[] body = "{\"errorCode\":\"OTP-LIMIT\",\"errorMessage\":\"Try later\"}".getBytes();
            exchange.sendResponseHeaders(429, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty(ApiService.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        try {
            assertEquals(null, askForCode("cashier"));
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_internet_message).toUpperCase(), popupMessage());
        } finally {
            // Delay 0 stops the server at once, and stopBackend clears the property after the
            // test.
            server.stop(0);
        }
    }

    @Test
    public void submitNeedsOneDigitInEachBox() {
        VerifyPasswordActivity verify = askForCode("manager");
        // With five of the six boxes filled, submit stays disabled. The sixth enables it, and
        // emptying any one, here the third, disables it again.
        for (int i = 0; i < 5; i++) type(verify, BOXES[i], "1");
        assertFalse(verify.findViewById(R.id.submit).isEnabled());
        type(verify, BOXES[5], "1");
        assertTrue(verify.findViewById(R.id.submit).isEnabled());
        type(verify, BOXES[2], "");
        assertFalse(verify.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void atMostThreeResends() {
        VerifyPasswordActivity verify = askForCode("manager");
        for (int i = 0; i < 3; i++) {
            String before = backend.lastOtp("manager");
            verify.findViewById(R.id.resendotp).performClick();
            // Ends when the stub holds a new code or a popup shows, whichever comes first.
            waitFor(() -> !backend.lastOtp("manager").equals(before) || popupMessage() != null);
        }
        String third = backend.lastOtp("manager");
        verify.findViewById(R.id.resendotp).performClick();
        waitFor(() -> popupMessage() != null);
        assertEquals("MAXIMUM LIMIT EXCEEDS TRY SOME OTHER TIME", popupMessage());
        // The refused fourth resend leaves the third code as the user's last.
        assertEquals(third, backend.lastOtp("manager"));
    }

    @Test
    public void resetChecksFieldsFormatAndTheServersRefusal() {
        VerifyPasswordActivity verify = askForCode("manager");
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                enterCode(verify, backend.lastOtp("manager"))).setup().get();
        TextView invalid = reset.findViewById(R.id.invalidtext1);
        type(reset, R.id.new_password, "Better@2026");
        type(reset, R.id.confirm_password, "Other@2026");
        // Different passwords keep submit disabled.
        assertFalse(reset.findViewById(R.id.submit).isEnabled());
        // Now the two differ only in the case of the first letter. Submit can be pressed, and the
        // screen still reports a mismatch, so the comparison is case-sensitive.
        type(reset, R.id.confirm_password, "better@2026");
        reset.findViewById(R.id.submit).performClick();
        assertEquals(reset.getString(R.string.password_mismatch), invalid.getText().toString());

        type(reset, R.id.new_password, "short");
        type(reset, R.id.confirm_password, "short");
        reset.findViewById(R.id.submit).performClick();
        // A format failure shows a tooltip popup rather than the error popup, so the wait looks at
        // the latest popup of any kind.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow tooltip = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(shows(tooltip.getContentView(), reset.getString(R.string.passwordformat)));

        type(reset, R.id.new_password, "Manager@123");
        type(reset, R.id.confirm_password, "Manager@123");
        reset.findViewById(R.id.submit).performClick();
        // The message prefix tells the server's refusal apart from popups shown earlier in this
        // test.
        waitFor(() -> popupMessage() != null && popupMessage().startsWith("THE NEW"));
        assertEquals("THE NEW PASSWORD MUST DIFFER FROM THE OLD ONE", popupMessage());
    }

    @Test
    public void eyeIconTogglesThePasswordsVisibility() {
        Intent change = LoginTest.login(LoginTest.launch(), "newstaff", "Temp@1234");
        NewPasswordActivity activity = Robolectric.buildActivity(NewPasswordActivity.class, change).setup().get();
        EditText field = activity.findViewById(R.id.new_password);
        assertNotNull(field.getCompoundDrawables()[2]);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        // An ACTION_UP one pixel inside the right edge lands on the end drawable checked above,
        // and each such tap flips the transformation.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getRight() - 1, 1, 0));
        assertTrue(field.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, field.getRight() - 1, 1, 0));
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void passwordFormatRule() {
        PasswordValidator validator = new PasswordValidator();
        assertTrue(validator.validate("Better@2026"));
        assertFalse(validator.validate("Bet@20"));            // too short
        assertFalse(validator.validate("Better@2026Better@2026")); // too long
        assertFalse(validator.validate("better@2026"));       // no upper case
        assertFalse(validator.validate("BETTER@2026"));       // no lower case
        assertFalse(validator.validate("Better@abcd"));       // no digit
        assertFalse(validator.validate("Better2026"));        // no special character
        assertFalse(validator.validate("Better @2026"));      // white space
        assertFalse(validator.validate(null));
    }

    @Test
    public void temporaryPasswordChangeEndsWithALoginThatGoesToRoleChoice() {
        Intent change = LoginTest.login(LoginTest.launch(), "newstaff", "Temp@1234");
        NewPasswordActivity newPassword = Robolectric.buildActivity(NewPasswordActivity.class, change).setup().get();
        // Reusing the temporary password is refused, so closing its popup starts nothing.
        assertEquals(null, setPassword(newPassword, "Temp@1234"));
        // The same activity, still open, accepts a new password.
        Intent login = setPassword(newPassword, "Fresh@2026");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Intent roles = LoginTest.login(LoginTest.launch(), "newstaff", "Fresh@2026");
        // The new password logs in normally and leads to role choice.
        assertEquals(SelectRoleActivity.class.getName(), roles.getComponent().getClassName());
    }
}
