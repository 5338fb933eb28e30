/*
 * Declares final, typed references to the seventeen views of the QR-code scanner layout. They
 * include a DecoratedBarcodeView from the com.journeyapps barcode scanner library, a FrameLayout
 * for the bottom sheet, two coupon entry fields and the buttons around them. The constructor only
 * assigns these references, in the order a concrete subclass supplies them. Callers get an
 * instance through inflate or bind. Each short overload adds DataBindingUtil's default component
 * and forwards to its deprecated twin, which names activity_qrcode_scanner as the layout to
 * inflate or match. No bindable variable is declared, so the view references are the only state.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.CustomTextInputLayout;
import com.lanbetix.merchantapp.helper.LightTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityQrcodeScannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityTest;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final AppCompatImageView closeaction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * editCoupon is a plain TextInputEditText, while editCoupon2 uses the helper subclass. Each
   * field's type must match the view class in the layout, or the subclass's cast throws
   * ClassCastException at construction.
   */
  @NonNull
  public final TextInputEditText editCoupon;

  @NonNull
  public final CustomTextInputEditText editCoupon2;

  @NonNull
  public final LinearLayout editCouponCardview;

  @NonNull
  public final LinearLayout editcouponlayout;

  @NonNull
  public final LinearLayout editcouponlayout2;

  @NonNull
  public final CustomTextInputLayout editlayout;

  @NonNull
  public final LightTextView flashlight;

  @NonNull
  public final Button proceedbtn;

  @NonNull
  public final TextView responsecode;

  @NonNull
  public final LightTextView scancoupontext;

  @NonNull
  public final Button scannagainbtn;

  @NonNull
  public final RelativeLayout scannerlayout;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Parameters come in the same order as the field declarations, which has nothing to do with each
   * view's slot in the mapping. The subclass must pass them in exactly this order, because several
   * share a type and a swap would still compile.
   */
  protected ActivityQrcodeScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityTest, DecoratedBarcodeView barcodeScanner,
      AppCompatImageView closeaction, CoordinatorLayout coordinatorLayout,
      TextInputEditText editCoupon, CustomTextInputEditText editCoupon2,
      LinearLayout editCouponCardview, LinearLayout editcouponlayout,
      LinearLayout editcouponlayout2, CustomTextInputLayout editlayout,
      LightTextView flashlight, Button proceedbtn, TextView responsecode,
      LightTextView scancoupontext, Button scannagainbtn, RelativeLayout scannerlayout,
      FrameLayout standardBottomSheet) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTest = activityTest;
    this.barcodeScanner = barcodeScanner;
    this.closeaction = closeaction;
    this.coordinatorLayout = coordinatorLayout;
    this.editCoupon = editCoupon;
    this.editCoupon2 = editCoupon2;
    this.editCouponCardview = editCouponCardview;
    this.editcouponlayout = editcouponlayout;
    this.editcouponlayout2 = editcouponlayout2;
    this.editlayout = editlayout;
    this.flashlight = flashlight;
    this.proceedbtn = proceedbtn;
    this.responsecode = responsecode;
    this.scancoupontext = scancoupontext;
    this.scannagainbtn = scannagainbtn;
    this.scannerlayout = scannerlayout;
    this.standardBottomSheet = standardBottomSheet;
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one; root and attachToRoot are
    // handed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. With attachToRoot true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached inflation leaves the caller to place the root view, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityQrcodeScannerBinding>inflateInternal(inflater, R.layout.activity_qrcode_scanner, null, false, component);
  }

  /**
   * Expects the root of a view tree already inflated from activity_qrcode_scanner and returns a
   * binding over it.
   */
  public static ActivityQrcodeScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the library returns a binding for a different
    // layout.
    return (ActivityQrcodeScannerBinding)bind(component, view, R.layout.activity_qrcode_scanner);
  }
}
