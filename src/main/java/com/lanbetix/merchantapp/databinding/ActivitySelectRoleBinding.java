/*
 * Gives typed, final access to the role-choice screen's back image, title, spinner and submit
 * view. inflate builds R.layout.activity_select_role through the data binding runtime, and bind
 * wraps a view that is already inflated. Both reach the app mapper, which checks the root tag and
 * creates ActivitySelectRoleBindingImpl, and that class fills these fields once.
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
import android.widget.Spinner;
import com.lanbetix.merchantapp.helper.LightTextView;

/**
 * Typed view holder for R.layout.activity_select_role; it has no variables.
 */
public abstract class ActivitySelectRoleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final LightTextView selectRoleTitle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LightTextView submit;

  /**
   * The Impl passes 0 for _localFieldCount. The four views must stay in the order of the Impl's
   * casts of bindings[1] to bindings[4].
   */
  protected ActivitySelectRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, LightTextView selectRoleTitle, Spinner spinner, LightTextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.selectRoleTitle = selectRoleTitle;
    this.spinner = spinner;
    this.submit = submit;
  }

  @NonNull
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectRoleBinding>inflateInternal(inflater, R.layout.activity_select_role, root, attachToRoot, component);
  }

  public static ActivitySelectRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what the mapper checks the view's tag against before the cast
    // is reached.
    return (ActivitySelectRoleBinding)bind(component, view, R.layout.activity_select_role);
  }
}
