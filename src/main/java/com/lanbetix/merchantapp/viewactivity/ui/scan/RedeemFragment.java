/*
 * Shows the offer of the coupon passed under "coupon" in the data-bound form. On redeembtn it asks
 * CouponDetailViewModel to redeem the coupon by its uuid, with the saved key and language. The
 * button is disabled while a request is pending and enabled again by the response. A success popup
 * gets a close action that goes back; an error shows in a plain popup.
 */
package com.lanbetix.merchantapp.viewactivity.ui.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.models.QRCodeScanModel.Coupons;
import com.lanbetix.merchantapp.Services.models.QRCodeScanModel.Offer;
import com.lanbetix.merchantapp.databinding.ActivityRedeemBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewmodel.CouponDetailViewModel;

/**
 * The redeem screen of the scan tab: the found coupon's offer, and redeembtn to redeem it. A
 * success popup's close goes back to the scanner.
 */
public class RedeemFragment extends Fragment {

    private ActivityRedeemBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MerchantMainActivity.currentFragment = "RedeemFragment";
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_redeem, container, false);
        // Set on the binding so the layout can read the view model too.
        CouponDetailViewModel viewModel = ViewModelProviders.of(this).get(CouponDetailViewModel.class);
        binding.setCouponDetailViewModel(viewModel);
        // Needs the argument and a coupon with an offer, because the offer's fields are read
        // directly.
        Coupons coupon = (Coupons) getArguments().getSerializable("coupon");
        Offer offer = coupon.offer;
        binding.editName.setText(offer.name);
        // A missing merchant leaves the merchant name blank.
        binding.editMerchantname.setText(offer.merchant == null ? "" : offer.merchant.name);
        binding.editDescription.setText(offer.description);
        binding.editPoints.setText(offer.points);
        binding.editItem.setText(offer.item);
        binding.editStartdate.setText(offer.start_date);
        binding.editEnddate.setText(offer.end_date);
        binding.backimage.setOnClickListener(v -> getActivity().onBackPressed());
        binding.redeembtn.setOnClickListener(v -> {
            if (!NetworkUtil.getConnectivityStatusString(getContext())) {
                DialogsUtils.showPopup(getActivity(), getString(R.string.no_internet_message), false, null);
                return;
            }
            // Disabled so a second redeem of the same coupon cannot start while one is pending.
            binding.redeembtn.setEnabled(false);
            // Each tap adds another observer to the LiveData that redeemCoupon returns, tied to
            // the view's lifecycle.
            viewModel.redeemCoupon(new PrefManager(getContext()).getKey(),
                    new LocalLanguagePrefManager(getContext()).getLanguage(), coupon.uuid)
                    .observe(getViewLifecycleOwner(), response -> {
                        // Enabled again whatever the outcome, so a failed redeem can be retried.
                        binding.redeembtn.setEnabled(true);
                        if (response.redeemCoupon != null && response.getError() == null) {
                            DialogsUtils.showPopup(getActivity(), getString(R.string.redeem_success), true,
                                    () -> getActivity().onBackPressed());
                        } else {
                            // Any response without a redeemed coupon, or with an error, shows the
                            // error text with no close action.
                            DialogsUtils.showPopup(getActivity(), response.getError(), false, null);
                        }
                    });
        });
        // Index 2, like the scanner, since this screen belongs to the scan tab.
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 2, getContext());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set to null with the view so the field never points at a destroyed layout.
        binding = null;
    }
}
