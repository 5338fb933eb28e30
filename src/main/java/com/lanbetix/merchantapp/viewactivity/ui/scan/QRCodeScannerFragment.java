/*
 * Runs the camera scanner in single-decode mode and sends both a decoded code and a typed one to
 * lookUp, which asks CouponDetailViewModel with the saved key and language. A found coupon goes
 * under "coupon" to the redeem destination. No network or an error response is written into the
 * bottom sheet, which then expands. "Scan again" hides the sheet, clears the field and arms one
 * more decode. The camera resumes in onResume only with camera permission and pauses in onPause,
 * and binding is set to null with the view.
 */
package com.lanbetix.merchantapp.viewactivity.ui.scan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.databinding.ActivityQrcodeScannerBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewmodel.CouponDetailViewModel;

import java.util.List;

/**
 * The scan tab: a coupon's code, decoded by the camera scanner or typed, is looked up; a found
 * coupon opens RedeemFragment, a refusal is told in the bottom sheet.
 */
public class QRCodeScannerFragment extends Fragment {

    private ActivityQrcodeScannerBinding binding;
    private CouponDetailViewModel viewModel;
    private BottomSheetBehavior<View> bottomSheet;
    /**
     * Starts false, so the first tap on flashlight turns the torch on.
     */
    private boolean torchOn = false;

    // The camera's decode result takes the same path as a typed code.
    final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // decodeSingle delivers one result per arming, so the camera stays quiet until "scan
            // again" arms it again.
            if (result.getText() != null) lookUp(result.getText());
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MerchantMainActivity.currentFragment = "QRCodeScannerFragment";
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_qrcode_scanner, container, false);
        viewModel = ViewModelProviders.of(this).get(CouponDetailViewModel.class);
        bottomSheet = BottomSheetBehavior.from(binding.standardBottomSheet);
        // The sheet starts hidden and appears only when tell expands it.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        binding.proceedbtn.setOnClickListener(v -> {
            String code = binding.editCoupon.getText().toString().trim();
            // A blank code does nothing.
            if (!TextUtils.isEmpty(code)) lookUp(code);
        });
        binding.scannagainbtn.setOnClickListener(v -> {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            binding.editCoupon.setText("");
            // Arms one more decode, because the previous one has been used up.
            binding.barcodeScanner.decodeSingle(callback);
        });
        binding.flashlight.setOnClickListener(v -> {
            torchOn = !torchOn;
            if (torchOn) binding.barcodeScanner.setTorchOn();
            else binding.barcodeScanner.setTorchOff();
        });
        binding.closeaction.setOnClickListener(v -> getActivity().onBackPressed());
        // Arms the first decode; frames arrive only after onResume resumes the camera.
        binding.barcodeScanner.decodeSingle(callback);
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 2, getContext());
        return binding.getRoot();
    }

    private void lookUp(String code) {
        if (!NetworkUtil.getConnectivityStatusString(getContext())) {
            tell(getString(R.string.no_internet_message));
            return;
        }
        String key = new PrefManager(getContext()).getKey();
        String language = new LocalLanguagePrefManager(getContext()).getLanguage();
        // Each lookup adds a new observer to the LiveData that getCoupon returns, tied to the
        // view's lifecycle.
        viewModel.getCoupon(key, language, code).observe(getViewLifecycleOwner(), response -> {
            // Success needs both a coupon and no error; anything else shows the error text in the
            // sheet.
            if (response.coupons != null && response.getError() == null) {
                Bundle args = new Bundle();
                args.putSerializable("coupon", response.coupons);
                NavHostFragment.findNavController(this).navigate(R.id.navigation_redeem, args);
            } else {
                tell(response.getError());
            }
        });
    }

    private void tell(String message) {
        binding.responsecode.setText(message);
        // Expanding the sheet reveals the message together with the "scan again" button.
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // The camera runs only while the tab shows and the permission is granted.
    @Override
    public void onResume() {
        super.onResume();
        // Without the permission, the system prompt is shown and the camera resumes from
        // onRequestPermissionsResult instead.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.barcodeScanner.resume();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result can arrive after the view is gone, hence the binding check; only the first
        // entry is read, because only one permission was requested.
        if (binding != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            binding.barcodeScanner.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera while the screen is hidden. binding is still set here, because onPause
        // runs before onDestroyView.
        binding.barcodeScanner.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops later code from reaching a destroyed view through this field.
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
