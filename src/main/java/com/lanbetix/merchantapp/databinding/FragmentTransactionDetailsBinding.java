/*
 * Gives the transaction details screen typed, final references to eighteen views of
 * R.layout.fragment_transaction_details, plus the static routes that create the binding. Inflate
 * overloads call ViewDataBinding.inflateInternal and bind overloads call ViewDataBinding.bind with
 * that layout id. When no component is given, they pass DataBindingUtil.getDefaultComponent(). The
 * constructor stores each view handed in by the concrete subclass, so screen code reads fields
 * such as totalamount or updatedtime instead of searching the tree.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.CustomTextInputLayout;
import com.lanbetix.merchantapp.helper.LightTextView;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amountlayout;

  @NonNull
  public final ImageView backimage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview2;

  /**
   * The root of the layout; the concrete subclass fills it from slot 0 of the mapped views.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * customerId holds the CustomTextInputEditText and customerid, differing only in letter case,
   * holds the CustomTextInputLayout. They come from the separate ids R.id.customer_id and
   * R.id.customerid.
   */
  @NonNull
  public final CustomTextInputEditText customerId;

  @NonNull
  public final CustomTextInputLayout customerid;

  @NonNull
  public final LightTextView mmk;

  @NonNull
  public final LightTextView paidvia;

  @NonNull
  public final RelativeLayout paymentDetails;

  @NonNull
  public final LightTextView paymenttext;

  @NonNull
  public final LightTextView rewardpoints;

  @NonNull
  public final LightTextView totalamount;

  @NonNull
  public final LightTextView transactionDetailTitle;

  /**
   * Same case-only pairing as customerId: transactionId is the edit text from R.id.transaction_id,
   * and transactionid is the input layout from R.id.transactionid.
   */
  @NonNull
  public final CustomTextInputEditText transactionId;

  @NonNull
  public final CustomTextInputLayout transactionid;

  @NonNull
  public final LightTextView trantype;

  @NonNull
  public final LightTextView updatedtime;

  /**
   * The parameter order is fixed and must match the casts in the subclass's call. Two arguments of
   * the same type in swapped positions would still compile but would store the wrong views.
   */
  protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amountlayout, ImageView backimage, CardView cardview,
      CardView cardview2, CoordinatorLayout coordinatorLayout, CustomTextInputEditText customerId,
      CustomTextInputLayout customerid, LightTextView mmk, LightTextView paidvia,
      RelativeLayout paymentDetails, LightTextView paymenttext, LightTextView rewardpoints,
      LightTextView totalamount, LightTextView transactionDetailTitle,
      CustomTextInputEditText transactionId, CustomTextInputLayout transactionid,
      LightTextView trantype, LightTextView updatedtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountlayout = amountlayout;
    this.backimage = backimage;
    this.cardview = cardview;
    this.cardview2 = cardview2;
    this.coordinatorLayout = coordinatorLayout;
    this.customerId = customerId;
    this.customerid = customerid;
    this.mmk = mmk;
    this.paidvia = paidvia;
    this.paymentDetails = paymentDetails;
    this.paymenttext = paymenttext;
    this.rewardpoints = rewardpoints;
    this.totalamount = totalamount;
    this.transactionDetailTitle = transactionDetailTitle;
    this.transactionId = transactionId;
    this.transactionid = transactionid;
    this.trantype = trantype;
    this.updatedtime = updatedtime;
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root, if not null, only
    // provides layout parameters.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent container.
    return ViewDataBinding.<FragmentTransactionDetailsBinding>inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
  }

  public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout and casts the library's result to this type.
    return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
  }
}
