/*
 * Adds nothing to AppCompatButton. Its three constructors only pass through, and layout inflation
 * uses the two-argument one to apply XML attributes.
 */
package com.lanbetix.merchantapp.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's own AppCompatButton, named by the layouts and bindings.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        super(context);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
