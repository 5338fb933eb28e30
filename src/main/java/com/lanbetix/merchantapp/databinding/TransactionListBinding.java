/*
 * Binds one row of the transaction list layout. It holds final references to the row's views and
 * two bindable values, a position and a TransactionViewModel, which the concrete subclass sets.
 * The views fall into three name groups: unprefixed or payment, redemption, and refund. Each group
 * has a card, a top layout, a transaction layout, an image, and amount, id, type and time text
 * views; mmk and rewardpoints stand alone. Creation goes through the inflate and bind overloads,
 * which pass R.layout.transaction_list to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.LightTextView;
import com.lanbetix.merchantapp.viewmodel.TransactionViewModel;

public abstract class TransactionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LightTextView mmk;

  @NonNull
  public final LightTextView paymentTransId;

  @NonNull
  public final CardView paymentcardview;

  @NonNull
  public final AppCompatImageView redemptionImageview;

  @NonNull
  public final RelativeLayout redemptionTopLayout;

  @NonNull
  public final LightTextView redemptionTotalAmount;

  @NonNull
  public final LightTextView redemptionTransId;

  @NonNull
  public final LinearLayout redemptionTransactionLayout;

  @NonNull
  public final LightTextView redemptionTransactiontype;

  @NonNull
  public final LightTextView redemptionUpdatedtime;

  @NonNull
  public final CardView redemptioncardview;

  @NonNull
  public final AppCompatImageView refundImageview;

  @NonNull
  public final RelativeLayout refundTopLayout;

  @NonNull
  public final LightTextView refundTotalAmount;

  @NonNull
  public final LightTextView refundTransId;

  @NonNull
  public final LinearLayout refundTransactionLayout;

  @NonNull
  public final LightTextView refundTransactiontype;

  @NonNull
  public final CardView refundcardview;

  @NonNull
  public final LightTextView rewardpoints;

  @NonNull
  public final LightTextView rrefundUpdatedtime;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final LightTextView totalAmount;

  @NonNull
  public final LinearLayout transactionLayout1;

  @NonNull
  public final LightTextView transactiontype;

  @NonNull
  public final LightTextView updatedtime;

  @Bindable
  protected Integer mPosition;

  /**
   * Same as mPosition: null until setViewModel runs, and read back by getViewModel.
   */
  @Bindable
  protected TransactionViewModel mViewModel;

  /**
   * Takes 26 views in alphabetical name order. Several share a type, such as the LightTextView
   * amounts, ids and times, so a swapped argument would compile and silently store the wrong view.
   */
  protected TransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LightTextView mmk, LightTextView paymentTransId,
      CardView paymentcardview, AppCompatImageView redemptionImageview,
      RelativeLayout redemptionTopLayout, LightTextView redemptionTotalAmount,
      LightTextView redemptionTransId, LinearLayout redemptionTransactionLayout,
      LightTextView redemptionTransactiontype, LightTextView redemptionUpdatedtime,
      CardView redemptioncardview, AppCompatImageView refundImageview,
      RelativeLayout refundTopLayout, LightTextView refundTotalAmount, LightTextView refundTransId,
      LinearLayout refundTransactionLayout, LightTextView refundTransactiontype,
      CardView refundcardview, LightTextView rewardpoints, LightTextView rrefundUpdatedtime,
      RelativeLayout toplayout, LightTextView totalAmount, LinearLayout transactionLayout1,
      LightTextView transactiontype, LightTextView updatedtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.mmk = mmk;
    this.paymentTransId = paymentTransId;
    this.paymentcardview = paymentcardview;
    this.redemptionImageview = redemptionImageview;
    this.redemptionTopLayout = redemptionTopLayout;
    this.redemptionTotalAmount = redemptionTotalAmount;
    this.redemptionTransId = redemptionTransId;
    this.redemptionTransactionLayout = redemptionTransactionLayout;
    this.redemptionTransactiontype = redemptionTransactiontype;
    this.redemptionUpdatedtime = redemptionUpdatedtime;
    this.redemptioncardview = redemptioncardview;
    this.refundImageview = refundImageview;
    this.refundTopLayout = refundTopLayout;
    this.refundTotalAmount = refundTotalAmount;
    this.refundTransId = refundTransId;
    this.refundTransactionLayout = refundTransactionLayout;
    this.refundTransactiontype = refundTransactiontype;
    this.refundcardview = refundcardview;
    this.rewardpoints = rewardpoints;
    this.rrefundUpdatedtime = rrefundUpdatedtime;
    this.toplayout = toplayout;
    this.totalAmount = totalAmount;
    this.transactionLayout1 = transactionLayout1;
    this.transactiontype = transactiontype;
    this.updatedtime = updatedtime;
  }

  /**
   * Implemented by the concrete subclass. getPosition only reads mPosition, so it reflects
   * whatever the last setPosition stored, or null before any call.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implemented by the concrete subclass, like setPosition; getViewModel returns null until this
   * has been called.
   */
  public abstract void setViewModel(@Nullable TransactionViewModel viewModel);

  @Nullable
  public TransactionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<TransactionListBinding>inflateInternal(inflater, R.layout.transaction_list, root, attachToRoot, component);
  }

  @NonNull
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so no layout parameters come from a container.
    return ViewDataBinding.<TransactionListBinding>inflateInternal(inflater, R.layout.transaction_list, null, false, component);
  }

  public static TransactionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for a view already inflated from transaction_list, such as an
    // existing row's root.
    return (TransactionListBinding)bind(component, view, R.layout.transaction_list);
  }
}
