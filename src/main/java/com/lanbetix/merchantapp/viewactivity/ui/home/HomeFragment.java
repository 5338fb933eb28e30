/*
 * Collects a reference and an amount, then posts them with the saved token and language to the
 * generateQR endpoint through Retrofit. A successful body goes under "generate_qr" to the QR
 * destination; any other reply or a failure shows a popup. The binding field is shared by the view
 * and the asynchronous callbacks and is set to null in onDestroyView, so the callbacks check it
 * before touching views.
 */
package com.lanbetix.merchantapp.viewactivity.ui.home;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.Repository.ApiResponse;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel.GenerateQR;
import com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel.QRInfo;
import com.lanbetix.merchantapp.databinding.ActivityQrcodeGeneratorBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.DecimalDigitsInputFilter;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home tab: a payment's reference and amount are sent for a QR code, which
 * QRCodeGenerateFragment then shows.
 */
public class HomeFragment extends Fragment {

    /**
     * Null whenever no view exists; the request callbacks test for this.
     */
    private ActivityQrcodeGeneratorBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MerchantMainActivity.currentFragment = "HomeFragment";
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_qrcode_generator, container, false);
        // At most 6 digits before the point and 2 after it.
        binding.editTransactionAmount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});
        binding.backimage.setOnClickListener(v -> getActivity().onBackPressed());
        binding.generateQrCodeSubmit.setOnClickListener(v -> submit());
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 0, getContext());
        return binding.getRoot();
    }

    private void submit() {
        // Both fields are trimmed, so input that is only spaces counts as empty and submit does
        // nothing, with no message.
        String reference = binding.editTransactionId.getText().toString().trim();
        String amount = binding.editTransactionAmount.getText().toString().trim();
        if (TextUtils.isEmpty(reference) || TextUtils.isEmpty(amount)) {
            return;
        }
        if (!NetworkUtil.getConnectivityStatusString(getContext())) {
            DialogsUtils.showPopup(getActivity(), getString(R.string.no_internet_message), false, null);
            return;
        }
        String token = "Token " + new PrefManager(getContext()).getKey();
        String language = new LocalLanguagePrefManager(getContext()).getLanguage();
        // The amount is sent as the typed string, already limited by the input filter.
        Call<GenerateQR> call = ApiService.getService().generateQR(
                new HeaderMapBody().createHeader(token, language), new QRInfo(amount, reference));
        // Stays disabled until a callback runs, so repeated taps cannot queue duplicate requests.
        binding.generateQrCodeSubmit.setEnabled(false);
        call.enqueue(new Callback<GenerateQR>() {
            @Override
            public void onResponse(Call<GenerateQR> call, Response<GenerateQR> response) {
                // The view may have been destroyed while the request ran; the response is then
                // dropped.
                if (binding == null) return;
                binding.generateQrCodeSubmit.setEnabled(true);
                // A 2xx reply with an empty body also takes the error branch.
                if (response.isSuccessful() && response.body() != null) {
                    Bundle args = new Bundle();
                    args.putSerializable("generate_qr", response.body());
                    NavHostFragment.findNavController(HomeFragment.this).navigate(R.id.navigation_qrcode, args);
                } else {
                    DialogsUtils.showPopup(getActivity(), ApiResponse.error(response).getError(), false, null);
                }
            }

            @Override
            public void onFailure(Call<GenerateQR> call, Throwable t) {
                if (binding == null) return;
                binding.generateQrCodeSubmit.setEnabled(true);
                // Network and conversion failures show a generic message; the Throwable itself is
                // not shown.
                DialogsUtils.showPopup(getActivity(), getString(R.string.went_wrong_message), false, null);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding frees the view and tells any pending callback there is nothing to
        // update.
        binding = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Same setup as the other tabs: no action bar and a full-screen window.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
