/*
 * Adds nothing to TextInputLayout. The three constructors forward their arguments unchanged, and
 * the attribute form is the one layout inflation calls.
 */
package com.lanbetix.merchantapp.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's own TextInputLayout, named by the layouts and bindings.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
