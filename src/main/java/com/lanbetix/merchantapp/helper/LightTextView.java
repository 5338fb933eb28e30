/*
 * Adds nothing to AppCompatTextView. The constructors only forward, so the view behaves exactly as
 * its parent does; TabFontManager relies on this type to find tab labels.
 */
package com.lanbetix.merchantapp.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's own AppCompatTextView, named by the layouts and bindings.
 */
public class LightTextView extends AppCompatTextView {

    public LightTextView(Context context) {
        super(context);
    }

    public LightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
