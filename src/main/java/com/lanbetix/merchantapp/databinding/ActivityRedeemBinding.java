/*
 * Declares the typed views of the redeem screen's layout and one bindable CouponDetailViewModel
 * variable. The views are a title, seven coupon text fields, a card and a redeem button. The view
 * fields are final and set by the constructor. The variable lives in the protected
 * mCouponDetailViewModel; the subclass's setCouponDetailViewModel writes it and the getter reads
 * it back. Static inflate and bind methods create the binding from activity_redeem, and the short
 * overloads add DataBindingUtil's default component.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.helper.CustomButton;
import com.lanbetix.merchantapp.helper.CustomTextInputEditText;
import com.lanbetix.merchantapp.helper.LightTextView;
import com.lanbetix.merchantapp.viewmodel.CouponDetailViewModel;

public abstract class ActivityRedeemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backimage;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LightTextView couponDetailTitle;

  /**
   * The seven CustomTextInputEditText fields share one type, so the compiler cannot catch a swap
   * in the constructor's arguments. Only the subclass's slot-to-parameter order keeps each field
   * on its own view.
   */
  @NonNull
  public final CustomTextInputEditText editDescription;

  @NonNull
  public final CustomTextInputEditText editEnddate;

  @NonNull
  public final CustomTextInputEditText editItem;

  @NonNull
  public final CustomTextInputEditText editMerchantname;

  @NonNull
  public final CustomTextInputEditText editName;

  @NonNull
  public final CustomTextInputEditText editPoints;

  @NonNull
  public final CustomTextInputEditText editStartdate;

  @NonNull
  public final CustomButton redeembtn;

  /**
   * Starts null and stays null until a view model is set, either directly or through setVariable.
   */
  @Bindable
  protected CouponDetailViewModel mCouponDetailViewModel;

  /**
   * Views arrive in field declaration order. Because seven parameters share a type, the subclass
   * must pass them exactly in this order.
   */
  protected ActivityRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backimage, CardView cardview, CoordinatorLayout coordinatorLayout,
      LightTextView couponDetailTitle, CustomTextInputEditText editDescription,
      CustomTextInputEditText editEnddate, CustomTextInputEditText editItem,
      CustomTextInputEditText editMerchantname, CustomTextInputEditText editName,
      CustomTextInputEditText editPoints, CustomTextInputEditText editStartdate,
      CustomButton redeembtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.cardview = cardview;
    this.coordinatorLayout = coordinatorLayout;
    this.couponDetailTitle = couponDetailTitle;
    this.editDescription = editDescription;
    this.editEnddate = editEnddate;
    this.editItem = editItem;
    this.editMerchantname = editMerchantname;
    this.editName = editName;
    this.editPoints = editPoints;
    this.editStartdate = editStartdate;
    this.redeembtn = redeembtn;
  }

  /**
   * Left abstract so the concrete binding decides how the value is stored. Callers can also reach
   * it through setVariable with the matching variable id.
   */
  public abstract void setCouponDetailViewModel(@Nullable CouponDetailViewModel couponDetailViewModel);

  @Nullable
  public CouponDetailViewModel getCouponDetailViewModel() {
    // Returns the field as it stands: null before any set, otherwise the last value the setter
    // stored.
    return mCouponDetailViewModel;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. With attachToRoot true, the inflated tree is
    // also added to it.
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<ActivityRedeemBinding>inflateInternal(inflater, R.layout.activity_redeem, null, false, component);
  }

  /**
   * Expects the root of a view tree already inflated from activity_redeem.
   */
  public static ActivityRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class. The cast fails if the view belongs to
    // another layout.
    return (ActivityRedeemBinding)bind(component, view, R.layout.activity_redeem);
  }
}
