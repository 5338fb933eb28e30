/*
 * Holds typed references to each view of the login layout, a protected slot for the LoginViewModel
 * the layout binds to, and static factories that inflate or wrap R.layout.activity_login. The
 * model is set through the abstract setter, which the concrete subclass implements so it can mark
 * the binding dirty and refresh the username and password inputs. The getter returns whatever was
 * last set. The factories reach the concrete subclass through ViewDataBinding's inflateInternal
 * and bind with the login layout id.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.CustomTextInputLayout;
import com.lanbetix.merchantapp.helper.LightTextView;
import com.lanbetix.merchantapp.viewmodel.LoginViewModel;

/**
 * Every view field is final and assigned once in the constructor, so callers can keep the
 * references for the binding's lifetime.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final LightTextView contactadmintext;

  @NonNull
  public final TextView englishtext;

  @NonNull
  public final LightTextView forgottext;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LightTextView invalidtext;

  @NonNull
  public final LightTextView invalidtext1;

  @NonNull
  public final LightTextView loginButton;

  @NonNull
  public final CustomTextInputEditText loginPassword;

  @NonNull
  public final CustomTextInputEditText loginUsername;

  @NonNull
  public final LightTextView newusertext;

  @NonNull
  public final CustomTextInputLayout passwordLayout;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final LightTextView signintext;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView unicodetext;

  @NonNull
  public final CustomTextInputLayout usernameLayout;

  @NonNull
  public final TextView zawgyitext;

  /**
   * Null until setLoginviewmodel runs; the subclass reads this field afresh on each rebind, click
   * and text edit rather than keeping its own copy.
   */
  @Bindable
  protected LoginViewModel mLoginviewmodel;

  /**
   * Stores views in the order the subclass passes them; _localFieldCount sizes the observer table,
   * set to two by the subclass for the model's userPassword and userName LiveData.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contactLayout, LightTextView contactadmintext, TextView englishtext,
      LightTextView forgottext, ImageView imageView2, LightTextView invalidtext,
      LightTextView invalidtext1, LightTextView loginButton, CustomTextInputEditText loginPassword,
      CustomTextInputEditText loginUsername, LightTextView newusertext,
      CustomTextInputLayout passwordLayout, ScrollView scrollView1, LightTextView signintext,
      TextView textView, TextView unicodetext, CustomTextInputLayout usernameLayout,
      TextView zawgyitext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.contactadmintext = contactadmintext;
    this.englishtext = englishtext;
    this.forgottext = forgottext;
    this.imageView2 = imageView2;
    this.invalidtext = invalidtext;
    this.invalidtext1 = invalidtext1;
    this.loginButton = loginButton;
    this.loginPassword = loginPassword;
    this.loginUsername = loginUsername;
    this.newusertext = newusertext;
    this.passwordLayout = passwordLayout;
    this.scrollView1 = scrollView1;
    this.signintext = signintext;
    this.textView = textView;
    this.unicodetext = unicodetext;
    this.usernameLayout = usernameLayout;
    this.zawgyitext = zawgyitext;
  }

  /**
   * Implemented by the subclass, which stores the model, sets a dirty bit, raises a property
   * change and requests a rebind.
   */
  public abstract void setLoginviewmodel(@Nullable LoginViewModel loginviewmodel);

  @Nullable
  public LoginViewModel getLoginviewmodel() {
    return mLoginviewmodel;
  }

  /**
   * Default-component form; when attachToRoot is false, root only supplies layout params and the
   * tree is not added to it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated; the component argument is forwarded as is.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_login, for example by an activity's
   * setContentView, using the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind resolves the concrete login binding from the layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
