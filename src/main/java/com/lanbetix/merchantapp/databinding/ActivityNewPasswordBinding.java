/*
 * Holds typed references to the views of the new-password layout, among them the new and confirm
 * password inputs and their enclosing input layouts, plus static factories that inflate or wrap
 * R.layout.activity_new_password. No binding variable is declared, so whatever holds this binding
 * must read the inputs and show errors itself. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id, which returns the concrete subclass that fills
 * these fields.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.CustomTextInputLayout;
import com.lanbetix.merchantapp.helper.LightTextView;

/**
 * invalidtext1 here is a plain TextView rather than a LightTextView, so only TextView members are
 * available on it.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final CustomTextInputLayout confirmLayout;

  @NonNull
  public final CustomTextInputEditText confirmPassword;

  @NonNull
  public final TextView invalidtext1;

  @NonNull
  public final LinearLayout logo1;

  @NonNull
  public final CustomTextInputLayout newLayout;

  @NonNull
  public final CustomTextInputEditText newPassword;

  @NonNull
  public final LightTextView newPasswordTitle;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LightTextView signintext;

  @NonNull
  public final LightTextView submit;

  /**
   * Fields are assigned in parameter order; the caller must pass the right view for each role,
   * since the shared types cannot tell newPassword from confirmPassword or newLayout from
   * confirmLayout.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, CustomTextInputLayout confirmLayout,
      CustomTextInputEditText confirmPassword, TextView invalidtext1, LinearLayout logo1,
      CustomTextInputLayout newLayout, CustomTextInputEditText newPassword,
      LightTextView newPasswordTitle, ScrollView scrollView1, LightTextView signintext,
      LightTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.confirmLayout = confirmLayout;
    this.confirmPassword = confirmPassword;
    this.invalidtext1 = invalidtext1;
    this.logo1 = logo1;
    this.newLayout = newLayout;
    this.newPassword = newPassword;
    this.newPasswordTitle = newPasswordTitle;
    this.scrollView1 = scrollView1;
    this.signintext = signintext;
    this.submit = submit;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; when attachToRoot is true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to activity_new_password whichever inflater is supplied.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent creates LayoutParams, so the layout_ attributes on the root
    // element are not applied.
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_new_password using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the base bind resolves the concrete class from this layout id.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
