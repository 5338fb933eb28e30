/*
 * Tests the scan tab for a single-role cashier: a coupon code, typed or delivered by the scanner
 * callback, is looked up, its offer shown on the redeem screen, and redeemed, after which it
 * appears in the transaction history. Refusals show in a bottom sheet whose state the tests read
 * through BottomSheetBehavior, while the redeem outcome comes as a popup. The helpers build on
 * RoleAndMainScreenTest's loginAs, selectTab and text, and the shown screen is tracked through
 * MerchantMainActivity.currentFragment.
 */
package com.lanbetix.merchantapp.viewactivity.ui.scan;

import static com.lanbetix.merchantapp.RoleAndMainScreenTest.loginAs;
import static com.lanbetix.merchantapp.RoleAndMainScreenTest.selectTab;
import static com.lanbetix.merchantapp.RoleAndMainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.lanbetix.merchantapp.AppTestSupport;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The scan tab looks a coupon up and redeems it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ScanTest extends AppTestSupport {

    static MerchantMainActivity scanTab() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        selectTab(main, R.id.navigation_scan);
        return main;
    }

    /**
     * Fills the code field and presses proceed, the path a decoded code is expected to share.
     */
    static void typeCode(MerchantMainActivity main, String code) {
        ((EditText) main.findViewById(R.id.edit_coupon)).setText(code);
        main.findViewById(R.id.proceedbtn).performClick();
    }

    static int sheetState(MerchantMainActivity main) {
        // BottomSheetBehavior.from throws IllegalArgumentException if the view's layout params
        // carry no BottomSheetBehavior.
        return BottomSheetBehavior.from(main.findViewById(R.id.standardBottomSheet)).getState();
    }

    @Test
    public void typedCodeShowsTheOfferAndRedeemsOnce() {
        MerchantMainActivity main = scanTab();
        assertEquals("QRCodeScannerFragment", MerchantMainActivity.currentFragment);
        // CPN-1001 is an unredeemed coupon of the cashier's merchant, so the lookup succeeds and
        // the redeem screen opens.
        typeCode(main, "CPN-1001");
        waitFor(() -> "RedeemFragment".equals(MerchantMainActivity.currentFragment));
        assertEquals("Free milk tea", text(main, R.id.edit_name));
        assertEquals("Golden Tea House", text(main, R.id.edit_merchantname));
        assertEquals("One milk tea for 500 points", text(main, R.id.edit_description));
        assertEquals("500", text(main, R.id.edit_points));
        assertEquals("Milk tea", text(main, R.id.edit_item));
        assertEquals("2026-12-01", text(main, R.id.edit_startdate));
        assertEquals("2027-03-31", text(main, R.id.edit_enddate));
        main.findViewById(R.id.redeembtn).performClick();
        waitFor(() -> popupMessage() != null);
        assertEquals("COUPON REDEEMED", popupMessage());
        // After the popup is closed, the tab is expected back on the scanner.
        closePopup();
        waitFor(() -> "QRCodeScannerFragment".equals(MerchantMainActivity.currentFragment));

        // The same code is now refused as already redeemed; the reason shows in the expanded
        // sheet, not on the redeem screen.
        typeCode(main, "CPN-1001");
        waitFor(() -> sheetState(main) == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("Coupon already redeemed", text(main, R.id.responsecode));

        selectTab(main, R.id.navigation_history);
        RecyclerView list = main.findViewById(R.id.transaction_recycler);
        // Four rows: the three seeded for merchant 1 plus the new redemption, which comes first
        // because the list is newest first; the holder check waits until row 0 is laid out, since
        // findViewHolderForAdapterPosition gives null before that.
        waitFor(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Free milk tea", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.redemption_trans_id)).getText().toString());
    }

    @Test
    public void decodedCodeTakesTheTypedCodesPath() {
        MerchantMainActivity main = scanTab();
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The scanner is the primary navigation fragment of the nav host's child manager, not of
        // the activity's own manager.
        QRCodeScannerFragment scanner = (QRCodeScannerFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Calls the decoder callback directly with a QR result for CPN-1002, skipping the camera;
        // raw bytes, result points and source image are null.
        scanner.callback.barcodeResult(new BarcodeResult(new Result("CPN-1002", null, null, BarcodeFormat.QR_CODE), null));
        waitFor(() -> "RedeemFragment".equals(MerchantMainActivity.currentFragment));
        assertEquals("Cake 20% off", text(main, R.id.edit_name));
    }

    @Test
    public void unknownOrOtherMerchantsCouponIsToldAndScanAgainHidesTheSheet() {
        MerchantMainActivity main = scanTab();
        // The sheet must start hidden, so the later EXPANDED state comes from this lookup.
        waitFor(() -> sheetState(main) == BottomSheetBehavior.STATE_HIDDEN);
        // CPN-2001 exists but belongs to the other merchant, so the lookup answers "Coupon not
        // found", exactly as for an unknown code.
        typeCode(main, "CPN-2001");
        waitFor(() -> sheetState(main) == BottomSheetBehavior.STATE_EXPANDED);
        assertEquals("Coupon not found", text(main, R.id.responsecode));
        main.findViewById(R.id.scannagainbtn).performClick();
        waitFor(() -> sheetState(main) == BottomSheetBehavior.STATE_HIDDEN);
        // Scan again clears the typed code as well as hiding the sheet, and the refusal raises no
        // popup.
        assertEquals("", text(main, R.id.edit_coupon));
        assertNull(popupMessage());
    }
}
