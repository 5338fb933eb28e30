/*
 * Gives typed, final access to the reset-password screen's views, along with the factories that
 * create the binding. inflate inflates R.layout.activity_reset_password through the data binding
 * runtime, and bind wraps a view that is already inflated. Both paths end in the app mapper, which
 * checks the root tag and builds ActivityResetPasswordBindingImpl. The view fields are set once,
 * from the Impl's slot array, and are never reassigned.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.LightTextView;

/**
 * Typed view holder for R.layout.activity_reset_password; it has no variables.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final LightTextView resetPasswordTitle;

  @NonNull
  public final CustomTextInputEditText newPassword;

  @NonNull
  public final CustomTextInputEditText confirmPassword;

  @NonNull
  public final TextView invalidtext1;

  @NonNull
  public final LightTextView submit;

  /**
   * The Impl passes 0 for _localFieldCount because nothing is observed. The view parameters must
   * stay in the order of the Impl's casts of bindings[1] to bindings[6], or views land in the
   * wrong fields.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, LightTextView resetPasswordTitle, CustomTextInputEditText newPassword, CustomTextInputEditText confirmPassword, TextView invalidtext1, LightTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.resetPasswordTitle = resetPasswordTitle;
    this.newPassword = newPassword;
    this.confirmPassword = confirmPassword;
    this.invalidtext1 = invalidtext1;
    this.submit = submit;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is the one the mapper compares against the root's tag.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper with this layout's id, so a view whose tag belongs to another layout
    // is rejected there rather than by the cast.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
