/*
 * Holds typed references to the views of the forgot-password layout, plus static factories that
 * inflate R.layout.activity_forgot_password or wrap a view tree already inflated from it. Each
 * factory ends in ViewDataBinding's inflateInternal or bind with that fixed layout id, which
 * returns the concrete subclass that fills the fields through the protected constructor. No
 * binding variable is declared, so callers use the object only to reach the username input, the
 * submit view, the texts and the back image.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.CustomTextInputLayout;
import com.lanbetix.merchantapp.helper.LightTextView;

/**
 * Abstract so the concrete subclass can locate the inflated views and pass them to the
 * constructor; instances come from the static factories below.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final LightTextView forgotPasswordTitle;

  @NonNull
  public final LightTextView invalidtext1;

  @NonNull
  public final CustomTextInputEditText loginUsername;

  @NonNull
  public final LinearLayout logo1;

  @NonNull
  public final LightTextView otptext;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LightTextView signintext;

  @NonNull
  public final LightTextView signintext2;

  @NonNull
  public final LightTextView submit;

  @NonNull
  public final CustomTextInputLayout usernameLayout;

  /**
   * Stores each view exactly as passed; _localFieldCount sizes the base class's table of observed
   * fields, which the subclass sets to zero for this layout.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, LightTextView forgotPasswordTitle, LightTextView invalidtext1,
      CustomTextInputEditText loginUsername, LinearLayout logo1, LightTextView otptext,
      ScrollView scrollView1, LightTextView signintext, LightTextView signintext2,
      LightTextView submit, CustomTextInputLayout usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.forgotPasswordTitle = forgotPasswordTitle;
    this.invalidtext1 = invalidtext1;
    this.loginUsername = loginUsername;
    this.logo1 = logo1;
    this.otptext = otptext;
    this.scrollView1 = scrollView1;
    this.signintext = signintext;
    this.signintext2 = signintext2;
    this.submit = submit;
    this.usernameLayout = usernameLayout;
  }

  /**
   * Usual entry point: uses the app's default binding component and adds the new tree to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to activity_forgot_password whichever inflater is
    // supplied; the component is forwarded unchanged.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_forgot_password, for example by an activity's
   * setContentView, using the default component.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves the concrete binding class from this layout
    // id.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
