/*
 * Reads the GenerateQR passed under "generate_qr" and shows its amount and reference. Its uuid,
 * not the reference, is encoded into a 480 by 480 QR bitmap with the ZXing BarcodeEncoder.
 */
package com.lanbetix.merchantapp.viewactivity.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel.GenerateQR;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;

/**
 * Shows the code that HomeFragment got for a payment as a QR image, with its amount and reference.
 */
public class QRCodeGenerateFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MerchantMainActivity.currentFragment = "QRCodeGenerateFragment";
        View root = inflater.inflate(R.layout.fragment_qrcode_generate, container, false);
        // Needs that argument; without it this line throws.
        GenerateQR generateQR = (GenerateQR) getArguments().getSerializable("generate_qr");
        ((TextView) root.findViewById(R.id.qr_amount)).setText(getString(R.string.price_format, generateQR.amount));
        ((TextView) root.findViewById(R.id.qr_reference)).setText(generateQR.reference);
        // An encoding failure is only logged. The image view then keeps the layout's content,
        // while the amount and reference still show.
        try {
            ((ImageView) root.findViewById(R.id.qr_image)).setImageBitmap(
                    new BarcodeEncoder().encodeBitmap(generateQR.uuid, BarcodeFormat.QR_CODE, 480, 480));
        } catch (WriterException e) {
            e.printStackTrace();
        }
        root.findViewById(R.id.backimage).setOnClickListener(v -> getActivity().onBackPressed());
        // Index 0, as in HomeFragment, since this screen is reached from the home tab.
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 0, getContext());
        return root;
    }
}
