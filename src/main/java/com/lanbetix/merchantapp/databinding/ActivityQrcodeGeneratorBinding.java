/*
 * Declares typed, final references to the five views of the QR-code generator layout and the
 * static entry points that produce them. Each inflate overload without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component. That twin calls
 * inflateInternal with the activity_qrcode_generator layout id. The bind methods do the same for a
 * view that is already inflated. A concrete subclass maps the views first and then calls the
 * constructor, which sets every field exactly once.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomButton;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;

public abstract class ActivityQrcodeGeneratorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextInputEditText editTransactionAmount;

  @NonNull
  public final CustomTextInputEditText editTransactionId;

  @NonNull
  public final CustomButton generateQrCodeSubmit;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It goes straight to
   * ViewDataBinding; the constructor itself only stores the five views.
   */
  protected ActivityQrcodeGeneratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, CardView cardview, TextInputEditText editTransactionAmount,
      CustomTextInputEditText editTransactionId, CustomButton generateQrCodeSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.cardview = cardview;
    this.editTransactionAmount = editTransactionAmount;
    this.editTransactionId = editTransactionId;
    this.generateQrCodeSubmit = generateQrCodeSubmit;
  }

  @NonNull
  public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the new view is
    // not added to it. With true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityQrcodeGeneratorBinding>inflateInternal(inflater, R.layout.activity_qrcode_generator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without layout
    // parameters from any parent. The caller must place the root view itself.
    return ViewDataBinding.<ActivityQrcodeGeneratorBinding>inflateInternal(inflater, R.layout.activity_qrcode_generator, null, false, component);
  }

  /**
   * Expects the root of a view tree already inflated from activity_qrcode_generator.
   */
  public static ActivityQrcodeGeneratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeGeneratorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for that layout. The cast assumes
    // the view really came from activity_qrcode_generator.
    return (ActivityQrcodeGeneratorBinding)bind(component, view, R.layout.activity_qrcode_generator);
  }
}
