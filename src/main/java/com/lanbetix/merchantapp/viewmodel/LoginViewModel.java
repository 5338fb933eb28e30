/*
 * Holds the login form's state and turns each button tap into a value on loginClicks. Observers
 * are notified on every tap, even though the value is always true, because setValue notifies
 * whether or not the value changed.
 */
package com.lanbetix.merchantapp.viewmodel;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The login form: userName and userPassword are bound two-way to the fields of activity_login,
 * and the login button's click (onClick) is handed to LoginActivity through getLoginClicks().
 */
public class LoginViewModel extends ViewModel {
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> userPassword = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loginClicks = new MutableLiveData<>();

    public LiveData<Boolean> getLoginClicks() {
        return loginClicks;
    }

    public void onClick(View view) {
        loginClicks.setValue(true);
    }
}
