package com.lanbetix.merchantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbetix.merchantapp.viewactivity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void launcherShowsLoginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View name = activity.findViewById(R.id.login_username);
        View password = activity.findViewById(R.id.login_password);
        View button = activity.findViewById(R.id.login_button);
        assertTrue(name.isShown() && password.isShown() && button.isShown());
        assertEquals("LOGIN", ((android.widget.TextView) button).getText().toString());
    }
}
