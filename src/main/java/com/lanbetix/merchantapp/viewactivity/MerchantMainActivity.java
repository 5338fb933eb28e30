/*
 * Hosts the merchant's main screen: a bottom navigation bar tied to a NavController with four
 * top-level destinations (home, history, scan, support). When the options menu is created, a
 * custom label view is laid over each bar item, with the first item coloured as selected. onStart
 * reads the saved profile's text size and picks a matching font-size theme. Back presses are
 * routed by combining the bar's selected item with the static currentFragment name, which this
 * class only reads and which starts as an empty string.
 */
package com.lanbetix.merchantapp.viewactivity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.LightTextView;
import com.lanbetix.merchantapp.viewactivity.Utility.ProfilePrefManager;

public class MerchantMainActivity extends AppCompatActivity {
    public static boolean isService;
    /**
     * Set in onCreate and used from then on; setupWithNavController links it to the bar, so
     * changing the selected item also navigates.
     */
    NavController navController;
    /**
     * Compared case-insensitively in onBackPressed; while it is empty, no branch there that tests
     * a name for equality can match.
     */
    public static String currentFragment = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is requested before the layout is set, for every API level, unlike
        // SelectRoleActivity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_merchant_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_history, R.id.navigation_scan,R.id.navigation_support)
                .build();
        // The nav host fragment must already be in the layout, so this call has to come after
        // setContentView.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Because all four destinations are listed as top level, the action bar shows no Up arrow
        // on any of them.
        NavigationUI.setupActionBarWithNavController(MerchantMainActivity.this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);

    }
    /**
     * Inflates bottom_nav_menu into the options menu, then uses that menu's size to walk the bar's
     * item views by index.
     */
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.bottom_nav_menu, menu);

        BottomNavigationView navView = findViewById(R.id.nav_view);

        // The bar's first child is taken as its menu view, and item i of the inflated menu is
        // matched to child i, so both must list items in the same order.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) navView.getChildAt(0);
        // The loop assumes the bar has at least as many item views as the inflated menu has items;
        // any index above 3 matches no case and gets no label.
        for (int i = 0; i < menu.size(); i++) {
            BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            switch(i) {
                case 0:
                    View actionView = LayoutInflater.from(this)
                            .inflate(R.layout.menu_item, bottomNavigationMenuView, false);
                    LightTextView text = actionView.findViewById(R.id.cart_badge);
                    text.setText(getResources().getText(R.string.title_home));
                    // Only index 0, the home item, gets the tab_select colour; the labels are not
                    // recoloured when another tab is chosen later.
                    text.setTextColor(getResources().getColor(R.color.tab_select));
                    itemView.addView(actionView);
                    break;
                case 1:
                    View actionView2 = LayoutInflater.from(this)
                            .inflate(R.layout.menu_item, bottomNavigationMenuView, false);
                    LightTextView text2 = actionView2.findViewById(R.id.cart_badge);
                    text2.setText(getResources().getText(R.string.title_history));
                    text2.setTextColor(getResources().getColor(R.color.tab_unselect));
                    itemView.addView(actionView2);
                    break;
                case 2:
                    View actionView3 = LayoutInflater.from(this)
                            .inflate(R.layout.menu_item, bottomNavigationMenuView, false);
                    LightTextView text3 = actionView3.findViewById(R.id.cart_badge);
                    text3.setText(getResources().getText(R.string.title_scan));
                    text3.setTextColor(getResources().getColor(R.color.tab_unselect));
                    itemView.addView(actionView3);
                    break;
                case 3:
                    View actionView4 = LayoutInflater.from(this)
                            .inflate(R.layout.menu_item, bottomNavigationMenuView, false);
                    LightTextView text4 = actionView4.findViewById(R.id.cart_badge);
                    text4.setText(getResources().getText(R.string.title_support));
                    text4.setTextColor(getResources().getColor(R.color.tab_unselect));
                    itemView.addView(actionView4);
                    break;
            }
        }
        // Returns the superclass result, so whether the options menu is shown is left to the
        // default behaviour.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProfilePrefManager profilePrefManager = new ProfilePrefManager(this);
        // With an empty profile nothing is applied and the activity keeps its current theme.
        if (!profilePrefManager.isUserProfileEmpty()) {
            String textSize = profilePrefManager.getTextsize();
            // FontSizeSmall is the fallback, so an unknown value such as "Huge" yields the small
            // theme.
            int theme = R.style.FontSizeSmall;
            // The matching ignores case: a saved "large" selects FontSizeLarge, and the "Medium"
            // value saved at login selects FontSizeMedium.
            if (textSize.equalsIgnoreCase("Small"))
                theme = R.style.FontSizeSmall;
            else if (textSize.equalsIgnoreCase("Medium"))
                theme = R.style.FontSizeMedium;
            else if (textSize.equalsIgnoreCase("Large"))
                theme = R.style.FontSizeLarge;
            else if (textSize.equalsIgnoreCase("ExtraLarge"))
                theme = R.style.FontSizeExtraLarge;
            setTheme(theme);
        }
    }

    @Override
    public void onBackPressed() {
        // Records whether a branch below handled the press; if none did, the default back
        // behaviour runs at the end.
        boolean isBackPressed = false;
        BottomNavigationView nav = findViewById(R.id.nav_view);
        int item = nav.getSelectedItemId();
        // Exiting happens only from the home tab while HomeFragment is current: the default back
        // runs and then finish() closes the activity.
        if (item == R.id.navigation_home && currentFragment.equalsIgnoreCase("HomeFragment")) {
            isBackPressed = true;
            super.onBackPressed();
            finish();
        }else if (item == R.id.navigation_home && currentFragment.equalsIgnoreCase("QRCodeGenerateFragment")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_home);

        } else if (item == R.id.navigation_history && currentFragment.equalsIgnoreCase("History")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_home);
        }else if (item == R.id.navigation_history && !currentFragment.equalsIgnoreCase("History")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_history);
        } else if (item == R.id.navigation_scan && currentFragment.equalsIgnoreCase("QRCodeScannerFragment")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_home);
        }else if (item == R.id.navigation_scan && !currentFragment.equalsIgnoreCase("QRCodeScannerFragment")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_scan);
        } else if (item == R.id.navigation_support && currentFragment.equalsIgnoreCase("SupportFragment")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_home);
        }else if (item == R.id.navigation_support && !currentFragment.equalsIgnoreCase("SupportFragment")){
            isBackPressed = true;
            nav.setSelectedItemId(R.id.navigation_support);
        }
        // Reached only when no branch matched, for example on the home tab with a fragment name
        // not tested above.
        if (!isBackPressed) {
            super.onBackPressed();
        }
    }
}
