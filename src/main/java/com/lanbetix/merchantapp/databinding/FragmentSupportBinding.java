/*
 * Gives the support screen typed, final references to its views and the static routes that create
 * them from R.layout.fragment_support. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, both with
 * that layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives views already found in the tree
 * and stores each in one field, so callers read them directly instead of calling findViewById.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomButton;
import com.lanbetix.merchantapp.helper.LightTextView;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backimage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final LightTextView errorText;

  @NonNull
  public final LightTextView oopsText;

  @NonNull
  public final LinearLayout phone;

  @NonNull
  public final CustomButton retryBtn;

  @NonNull
  public final LinearLayout supportErrorLayout;

  @NonNull
  public final ScrollView supportLayout;

  @NonNull
  public final LightTextView supportTitle;

  @NonNull
  public final LightTextView textAddress;

  @NonNull
  public final LightTextView textEmailId;

  @NonNull
  public final LightTextView textPhone;

  /**
   * The concrete subclass calls this with views it has already cast. _localFieldCount goes to
   * ViewDataBinding and sizes its table of observed fields; the subclass passes 0 because it
   * observes no field.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backimage, CardView cardview, LinearLayout email, LightTextView errorText,
      LightTextView oopsText, LinearLayout phone, CustomButton retryBtn,
      LinearLayout supportErrorLayout, ScrollView supportLayout, LightTextView supportTitle,
      LightTextView textAddress, LightTextView textEmailId, LightTextView textPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.cardview = cardview;
    this.email = email;
    this.errorText = errorText;
    this.oopsText = oopsText;
    this.phone = phone;
    this.retryBtn = retryBtn;
    this.supportErrorLayout = supportErrorLayout;
    this.supportLayout = supportLayout;
    this.supportTitle = supportTitle;
    this.textAddress = textAddress;
    this.textEmailId = textEmailId;
    this.textPhone = textPhone;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With it false, root only
    // supplies layout parameters, and a null root gives neither.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the root view gets no layout parameters
    // from a container until it is added somewhere.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_support and casts the library's result
    // to this type.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
