/*
 * Gives typed, final access to the OTP verification screen: six single-digit EditTexts plus title,
 * text, resend and submit views. inflate builds R.layout.activity_verify_password through the data
 * binding runtime, and bind wraps an inflated view. Both pass through the app mapper, which checks
 * the root tag and creates ActivityVerifyPasswordBindingImpl to fill these fields once.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import android.widget.EditText;
import android.widget.ImageView;
import com.lanbetix.merchantapp.helper.LightTextView;

/**
 * Typed view holder for R.layout.activity_verify_password; it has no variables.
 */
public abstract class ActivityVerifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final LightTextView verifyPasswordTitle;

  @NonNull
  public final LightTextView signintext;

  /**
   * otp1 to otp6 come from slots 4 to 9 in order, so otp1 is bindings[4] and otp6 is bindings[9].
   */
  @NonNull
  public final EditText otp1;

  @NonNull
  public final EditText otp2;

  @NonNull
  public final EditText otp3;

  @NonNull
  public final EditText otp4;

  @NonNull
  public final EditText otp5;

  @NonNull
  public final EditText otp6;

  @NonNull
  public final LightTextView otptext;

  @NonNull
  public final LightTextView resendotp;

  @NonNull
  public final LightTextView submit;

  /**
   * The Impl passes 0 for _localFieldCount. The twelve views must keep the order of the Impl's
   * casts of bindings[1] to bindings[12], or the OTP fields get shuffled.
   */
  protected ActivityVerifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, LightTextView verifyPasswordTitle, LightTextView signintext, EditText otp1, EditText otp2, EditText otp3, EditText otp4, EditText otp5, EditText otp6, LightTextView otptext, LightTextView resendotp, LightTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.verifyPasswordTitle = verifyPasswordTitle;
    this.signintext = signintext;
    this.otp1 = otp1;
    this.otp2 = otp2;
    this.otp3 = otp3;
    this.otp4 = otp4;
    this.otp5 = otp5;
    this.otp6 = otp6;
    this.otptext = otptext;
    this.resendotp = resendotp;
    this.submit = submit;
  }

  @NonNull
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPasswordBinding>inflateInternal(inflater, R.layout.activity_verify_password, root, attachToRoot, component);
  }

  public static ActivityVerifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // A view tagged for another layout is rejected by the mapper's tag check before this cast
    // runs.
    return (ActivityVerifyPasswordBinding)bind(component, view, R.layout.activity_verify_password);
  }
}
