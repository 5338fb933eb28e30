/*
 * Shows one transaction passed in under the "transaction" argument, filling each view of the
 * data-bound layout straight from the Result fields.
 */
package com.lanbetix.merchantapp.viewactivity.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.models.TransactionHistory.Result;
import com.lanbetix.merchantapp.databinding.FragmentTransactionDetailsBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;

/**
 * One transaction of the history list, as the row showed it and with its id and reference.
 */
public class TransactionDetailsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MerchantMainActivity.currentFragment = "TransactionDetails";
        FragmentTransactionDetailsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_transaction_details, container, false);
        // Needs arguments that hold a Result; without them this line throws.
        Result result = (Result) getArguments().getSerializable("transaction");
        // Boolean.TRUE.equals treats a null is_received as false, so such a transaction reads as
        // "paid to".
        boolean received = Boolean.TRUE.equals(result.is_received);
        binding.updatedtime.setText(result.created_time);
        binding.trantype.setText(received ? R.string.received_from : R.string.paid_to);
        // The row shows the refund's payer and the other cards' payee as the other party.
        if (result.type == 3 && result.payed_by_object != null) {
            binding.customerId.setText(result.payed_by_object.name);
        } else if (result.payed_to_object != null) {
            // If neither party object is present, customerId keeps the layout's text.
            binding.customerId.setText(result.payed_to_object.name);
        }
        binding.transactionId.setText(result.uuid);
        // The amount is formatted through the price_format string.
        binding.totalamount.setText(getString(R.string.price_format, result.amount));
        // A missing meta leaves paidvia blank.
        binding.paidvia.setText(result.meta == null ? "" : result.meta.reference);
        // Points and the mmk label are filled only when the transaction has an offer; otherwise
        // they keep the layout's text.
        if (result.offer != null) {
            binding.rewardpoints.setText(result.offer.points);
            binding.mmk.setText(R.string.mmk);
        }
        binding.backimage.setOnClickListener(v -> getActivity().onBackPressed());
        // Uses the same index 1 as the history tab this screen opens from.
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 1, getContext());
        return binding.getRoot();
    }
}
