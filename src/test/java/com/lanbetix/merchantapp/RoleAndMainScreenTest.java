/*
 * Drives the role-selection and main screens under Robolectric, logging in through LoginTest's
 * helpers first. loginAs chains the steps most tests reuse: log in, open SelectRoleActivity with
 * the returned intent, pick a role if one is asked for, then build MerchantMainActivity from the
 * intent the app started. ScanTest imports these static helpers too, so their signatures and role
 * numbering are shared. Tests check results in three places: the Robolectric application's queue
 * of started activities, the preference managers and the static currentFragment field.
 */
package com.lanbetix.merchantapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.SelectRoleActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.ProfilePrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Role choice, the main screen with its tabs, and the support tab. */
@RunWith(RobolectricTestRunner.class)
public class RoleAndMainScreenTest extends AppTestSupport {

    /**
     * Takes the oldest started intent off the application's queue, so a second call gives the next
     * one or null, unlike peekNextStartedActivity, which leaves it in place.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Logs in through the app's screens and picks the role at the spinner position (1 = first). */
    public static MerchantMainActivity loginAs(String name, String password, int role) {
        Intent roles = LoginTest.login(LoginTest.launch(), name, password);
        SelectRoleActivity select = Robolectric.buildActivity(SelectRoleActivity.class, roles).setup().get();
        // A role of 0 skips the spinner for users with a single role, whose login is expected to
        // open the main screen by itself, as oneRoleLogsInAtOnce checks for the cashier.
        if (role > 0) {
            ((Spinner) select.findViewById(R.id.spinner)).setSelection(role);
            // Submit stays disabled until a role is picked, so the click waits for it to become
            // enabled; an earlier click would do nothing.
            waitFor(() -> select.findViewById(R.id.submit).isEnabled());
            select.findViewById(R.id.submit).performClick();
        }
        // Peeks rather than takes, so nextStarted below still finds the intent; this also waits
        // out the asynchronous role login.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = nextStarted();
        assertEquals(MerchantMainActivity.class.getName(), main.getComponent().getClassName());
        // The main activity is built from the exact intent the app started, so any extras it
        // carries reach it.
        MerchantMainActivity activity = Robolectric.buildActivity(MerchantMainActivity.class, main).setup().get();
        // The condition is already true, so this call adds only what waitFor does before its first
        // check.
        waitFor(() -> true);
        return activity;
    }

    public static void selectTab(MerchantMainActivity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(id);
        waitFor(() -> true);
    }

    /**
     * Fails with ClassCastException if the view is not a TextView, and with NullPointerException
     * if the id is not in the current layout.
     */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void severalRolesAreOfferedAndTheChosenOneLogsIn() {
        Intent roles = LoginTest.login(LoginTest.launch(), "manager", "Manager@123");
        SelectRoleActivity select = Robolectric.buildActivity(SelectRoleActivity.class, roles).setup().get();
        Spinner spinner = select.findViewById(R.id.spinner);
        // Three entries for a user with two roles: position 0 is not a role, which is why loginAs
        // counts from 1 and why submit starts disabled.
        assertEquals(3, spinner.getAdapter().getCount());
        assertEquals("Branch Manager", spinner.getAdapter().getItem(2));
        assertFalse(select.findViewById(R.id.submit).isEnabled());
        spinner.setSelection(2);
        waitFor(() -> select.findViewById(R.id.submit).isEnabled());
        select.findViewById(R.id.submit).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MerchantMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A successful role login leaves the user marked as logged in and stores profile data,
        // here a text size of Medium.
        assertFalse(new PrefManager(select).isUserLogedOut());
        assertEquals("Medium", new ProfilePrefManager(select).getTextsize());
    }

    @Test
    public void aFailedRoleLoginIsTold() {
        Intent roles = LoginTest.login(LoginTest.launch(), "manager", "Manager@123");
        SelectRoleActivity select = Robolectric.buildActivity(SelectRoleActivity.class, roles).setup().get();
        ((Spinner) select.findViewById(R.id.spinner)).setSelection(1);
        waitFor(() -> select.findViewById(R.id.submit).isEnabled());
        // Stopping the backend after the role is picked but before submit makes only the role
        // login request fail.
        backend.stop();
        select.findViewById(R.id.submit).performClick();
        waitFor(() -> popupMessage() != null);
        assertEquals("LOGIN FAILED", popupMessage());
    }

    @Test
    public void oneRoleLogsInAtOnce() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        // The cashier has one role, so the profile is filled without any role choice.
        assertFalse(new ProfilePrefManager(main).isUserProfileEmpty());
    }

    @Test
    public void mainScreenHasFourLabelledTabsMarkedByTheShownOne() {
        MerchantMainActivity main = loginAs("manager", "Manager@123", 1);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        // The first child of BottomNavigationView holds one view per menu item, in menu order.
        ViewGroup items = (ViewGroup) nav.getChildAt(0);
        assertEquals(4, items.getChildCount());
        assertEquals(4, shadowOf(main).getOptionsMenu().size());
        // Each label's text colour must switch between these two resources as the selection moves.
        int select = main.getResources().getColor(R.color.tab_select);
        int unselect = main.getResources().getColor(R.color.tab_unselect);
        String[] titles = {"Home", "History", "Scan", "Support"};
        for (int i = 0; i < 4; i++) {
            // Each item's label is found by the id cart_badge; the first tab starts selected and
            // all others unselected.
            TextView label = items.getChildAt(i).findViewById(R.id.cart_badge);
            assertEquals(titles[i], label.getText().toString());
            assertEquals(i == 0 ? select : unselect, label.getCurrentTextColor());
        }
        // After the move to Support, its label takes the selected colour and Home's goes back to
        // unselected.
        selectTab(main, R.id.navigation_support);
        assertEquals(select, ((TextView) items.getChildAt(3).findViewById(R.id.cart_badge)).getCurrentTextColor());
        assertEquals(unselect, ((TextView) items.getChildAt(0).findViewById(R.id.cart_badge)).getCurrentTextColor());
    }

    @Test
    public void profileTextSizeIsTheTheme() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        TypedArray a = main.getTheme().obtainStyledAttributes(new int[]{android.R.attr.textSize});
        // The theme's textSize must equal 14sp in pixels; with a scaledDensity of 1.5 that is 21
        // px, compared within 0.01.
        assertEquals(14 * main.getResources().getDisplayMetrics().scaledDensity, a.getDimension(0, 0), 0.01);
        a.recycle();
    }

    @Test
    public void backReturnsToHomeThenLeaves() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        selectTab(main, R.id.navigation_support);
        // The test relies on the static currentFragment field naming the fragment on screen.
        assertEquals("SupportFragment", MerchantMainActivity.currentFragment);
        // From another tab, back returns to Home instead of leaving; only a back press on Home
        // finishes the activity.
        main.onBackPressed();
        waitFor(() -> true);
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        assertEquals("HomeFragment", MerchantMainActivity.currentFragment);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void supportTabShowsTheDetailsInTheChosenLanguage() {
        // Saved before login so the main screen uses mm from the start; the expected address below
        // is the one BackendStub keeps under my-u.
        new LocalLanguagePrefManager(RuntimeEnvironment.getApplication()).saveLanguageSelected("mm");
        // Role 2 picks the manager's second role.
        MerchantMainActivity main = loginAs("manager", "Manager@123", 2);
        selectTab(main, R.id.navigation_support);
        // The support details load asynchronously, so the test waits until their layout is on
        // screen.
        waitFor(() -> main.findViewById(R.id.support_layout).isShown());
        assertEquals("+95 1 234 5678", text(main, R.id.text_phone));
        assertEquals("support@merchant.example", text(main, R.id.text_email_id));
        assertEquals("Unicode: No. 12, Pyay Road, Yangon", text(main, R.id.text_address));
        main.findViewById(R.id.phone).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI keeps the number exactly as shown, spaces included; ACTION_DIAL opens the
        // dialer without placing a call.
        assertEquals("tel:+95 1 234 5678", dial.getData().toString());
    }

    @Test
    public void supportTabTellsOfflineAndFailedLoads() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored once the offline case is checked.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes the app see no connection before any request is made.
        shadowOf(cm).setActiveNetworkInfo(null);
        selectTab(main, R.id.navigation_support);
        assertEquals(main.getString(R.string.no_internet_message), text(main, R.id.error_text));
        // Then the backend is stopped and the network restored, so retry passes the connectivity
        // check and fails on the request instead, which must give a different message.
        backend.stop();
        shadowOf(cm).setActiveNetworkInfo(online);
        main.findViewById(R.id.retry_btn).performClick();
        waitFor(() -> text(main, R.id.error_text).equals(main.getString(R.string.went_wrong_message)));
        // The error layout replaces the details: it is shown, and the support layout is GONE, not
        // merely invisible.
        assertTrue(main.findViewById(R.id.support_error_layout).isShown());
        assertEquals(View.GONE, main.findViewById(R.id.support_layout).getVisibility());
    }
}
