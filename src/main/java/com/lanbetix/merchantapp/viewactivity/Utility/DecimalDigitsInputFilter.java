package com.lanbetix.merchantapp.viewactivity.Utility;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforePoint,int digitsAfterPoint) {
        // With 5 and 3, the pattern allows up to 5 digits, then optionally a point and up to 3
        // digits.
        mPattern=Pattern.compile("[0-9]{0,"+digitsBeforePoint+"}+((\\.[0-9]{0,"+digitsAfterPoint+"})?)||(\\.)?");
    }

    // Checks the text the field would hold with the new input in place.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher matcher = mPattern.matcher(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
        // Returning an empty string drops the new input; returning null keeps it unchanged.
        if (!matcher.matches())
            return "";
        return null;
    }

}
