/*
 * Checks a password against one regular expression, compiled once and shared.
 */
package com.lanbetix.merchantapp.viewactivity.Utility;

import java.util.regex.Pattern;

/**
 * The password format that R.string.passwordformat words: 8 to 20 characters with at least one
 * upper-case letter, one lower-case letter, one digit and one of @#$%^&+=! and no white space.
 */
public class PasswordValidator {

    /**
     * Each lookahead requires one character class anywhere in the password, and (?=\S+$) rejects
     * any white space; for example "Abcdef1!" passes but "abcdef1!" fails.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,20}$");

    public boolean validate(String password) {
        // A null password returns false.
        return password != null && PASSWORD_PATTERN.matcher(password).matches();
    }
}
