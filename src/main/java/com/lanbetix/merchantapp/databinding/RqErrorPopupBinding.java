/*
 * Gives the error popup typed, final references to its close text, message text and status image,
 * plus the static routes that inflate or bind R.layout.rq_error_popup. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind. When no
 * component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.LightTextView;

public abstract class RqErrorPopupBinding extends ViewDataBinding {
  @NonNull
  public final LightTextView closebtn;

  @NonNull
  public final LightTextView errormessage;

  @NonNull
  public final AppCompatImageView imageViewstatus;

  /**
   * The parameter order closebtn, errormessage, imageViewstatus must match the casts in the
   * concrete subclass, which feeds them from slots 3, 2 and 1.
   */
  protected RqErrorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightTextView closebtn, LightTextView errormessage, AppCompatImageView imageViewstatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closebtn = closebtn;
    this.errormessage = errormessage;
    this.imageViewstatus = imageViewstatus;
  }

  @NonNull
  public static RqErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the popup tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<RqErrorPopupBinding>inflateInternal(inflater, R.layout.rq_error_popup, root, attachToRoot, component);
  }

  @NonNull
  public static RqErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RqErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no layout parameters are applied.
    return ViewDataBinding.<RqErrorPopupBinding>inflateInternal(inflater, R.layout.rq_error_popup, null, false, component);
  }

  public static RqErrorPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RqErrorPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for a view already inflated from rq_error_popup.
    return (RqErrorPopupBinding)bind(component, view, R.layout.rq_error_popup);
  }
}
