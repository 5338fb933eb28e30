/*
 * Recolours the labels of a bottom navigation bar so that only the item at tabIndex uses
 * tab_select and every other item uses tab_unselect. It has no state, so calling it after each tab
 * change is all it needs.
 */
package com.lanbetix.merchantapp.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbetix.merchantapp.R;

/**
 * Marks the label of the shown tab. The labels are the cart_badge views that
 * MerchantMainActivity.onCreateOptionsMenu adds to each bottom navigation item.
 */
public class TabFontManager {

    public void updatedFont(BottomNavigationView navView, int tabIndex, Context context) {
        if (navView == null) return;
        // Relies on the bar's first child being a ViewGroup with one child per menu item; the cast
        // assumes that structure.
        ViewGroup menuView = (ViewGroup) navView.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            // Items without a LightTextView cart_badge are skipped, so calling this before the
            // labels are added changes nothing. Example: with tabIndex 1 and three items, item 1
            // gets tab_select and items 0 and 2 get tab_unselect; an index out of range leaves
            // every label unselected.
            View label = menuView.getChildAt(i).findViewById(R.id.cart_badge);
            if (label instanceof LightTextView) {
                ((LightTextView) label).setTextColor(context.getResources()
                        .getColor(i == tabIndex ? R.color.tab_select : R.color.tab_unselect));
            }
        }
    }
}
