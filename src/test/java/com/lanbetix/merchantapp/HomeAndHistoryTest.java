/*
 * Runs the cashier's home and history screens against BackendStub. The QR test types a reference
 * and an amount, waits for the QR screen, decodes the drawn bitmap with ZXing and asks the stub
 * which payment that code belongs to. The amount test checks the field's input filter one
 * keystroke at a time. The history tests check each row's card and labels by transaction type, the
 * detail screen, and the message on a failed load. Screens are told apart by
 * MerchantMainActivity.currentFragment.
 */
package com.lanbetix.merchantapp;

import static com.lanbetix.merchantapp.RoleAndMainScreenTest.loginAs;
import static com.lanbetix.merchantapp.RoleAndMainScreenTest.selectTab;
import static com.lanbetix.merchantapp.RoleAndMainScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** The home tab's QR code for a payment, and the history tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HomeAndHistoryTest extends AppTestSupport {

    static void typeEach(EditText field, String keys) {
        // Appends one character at a time, so the field's input filter judges each keystroke as
        // typing would, rather than the whole string at once.
        for (char c : keys.toCharArray()) field.getText().append(c);
    }

    static void requestQr(MerchantMainActivity main, String reference, String amount) {
        ((EditText) main.findViewById(R.id.edit_transaction_id)).setText(reference);
        typeEach(main.findViewById(R.id.edit_transaction_amount), amount);
        main.findViewById(R.id.generate_qr_code_submit).performClick();
    }

    static String decode(ImageView image) throws Exception {
        // Assumes the image holds a BitmapDrawable. The whole bitmap is read as ARGB ints, row by
        // row, for RGBLuminanceSource.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // PURE_BARCODE tells ZXing the image holds only the unrotated code, so it need not search
        // for it.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void homeTabShowsAQrCodeOfTheStandInsCodeAndBackReturnsToTheForm() throws Exception {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        assertEquals("HomeFragment", MerchantMainActivity.currentFragment);
        // The typed amount 1500.5 is later shown with two decimals, as 1500.50.
        requestQr(main, "INV-77", "1500.5");
        waitFor(() -> "QRCodeGenerateFragment".equals(MerchantMainActivity.currentFragment));
        assertEquals("1500.50 MMK", text(main, R.id.qr_amount));
        assertEquals("INV-77", text(main, R.id.qr_reference));
        String code = decode(main.findViewById(R.id.qr_image));
        assertEquals("INV-77", backend.pendingPayment(code));
        main.onBackPressed();
        // Waiting on the submit button makes sure the form's views are back before currentFragment
        // is asserted.
        waitFor(() -> main.findViewById(R.id.generate_qr_code_submit) != null);
        assertEquals("HomeFragment", MerchantMainActivity.currentFragment);
    }

    @Test
    public void emptyFieldSendsNothingAndARefusalIsTold() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        requestQr(main, "", "20");
        // Runs the main looper once, so anything the click posted has happened before checking
        // that nothing changed.
        waitFor(() -> true);
        assertEquals("HomeFragment", MerchantMainActivity.currentFragment);
        assertEquals(null, popupMessage());
        ((EditText) main.findViewById(R.id.edit_transaction_amount)).setText("");
        requestQr(main, "INV-78", "0");
        waitFor(() -> popupMessage() != null);
        assertEquals("A REFERENCE AND A POSITIVE AMOUNT ARE NEEDED", popupMessage());
    }

    @Test
    public void amountTakesAtMostSixDigitsAndTwoDecimals() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        EditText amount = main.findViewById(R.id.edit_transaction_amount);
        typeEach(amount, "12345678");
        // Only six digits are allowed before the point, so the seventh and eighth keystrokes are
        // dropped.
        assertEquals("123456", amount.getText().toString());
        amount.setText("");
        typeEach(amount, "12.345");
        assertEquals("12.34", amount.getText().toString());
        amount.setText("");
        typeEach(amount, "123456.5.");
        // A second point is refused, leaving 123456.5.
        assertEquals("123456.5", amount.getText().toString());
        amount.setText("1234567");
        // setText passes the whole string through the filter at once, so seven digits are refused
        // and the field ends empty.
        assertEquals("", amount.getText().toString());
    }

    static View row(MerchantMainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.transaction_recycler);
        // Throws for a row not yet laid out, because the holder is then null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean shown(View row, int card) {
        return row.findViewById(card).getVisibility() == View.VISIBLE;
    }

    static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheMerchantsTransactionsWithTheCardOfEachType() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        selectTab(main, R.id.navigation_history);
        RecyclerView list = main.findViewById(R.id.transaction_recycler);
        // Expects three rows in the stub's order: redemption, refund, payment. The holder for the
        // last row must exist too, or row() would fail.
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        View redemption = row(main, 0), refund = row(main, 1), payment = row(main, 2);
        assertTrue(shown(redemption, R.id.redemptioncardview) && !shown(redemption, R.id.paymentcardview));
        assertEquals("Free milk tea", label(redemption, R.id.redemption_trans_id));
        assertEquals("500 MMK", label(redemption, R.id.redemption_total_amount));
        assertTrue(shown(refund, R.id.refundcardview) && !shown(refund, R.id.redemptioncardview));
        assertEquals("Paid to", label(refund, R.id.refund_transactiontype));
        assertEquals("Su Su", label(refund, R.id.refund_trans_id));
        assertTrue(shown(payment, R.id.paymentcardview) && !shown(payment, R.id.refundcardview));
        assertEquals("Received from", label(payment, R.id.transactiontype));
        assertEquals("15000.00 MMK", label(payment, R.id.total_amount));

        ((View) refund.findViewById(R.id.refund_top_layout).getParent()).performClick();
        waitFor(() -> "TransactionDetails".equals(MerchantMainActivity.currentFragment));
        assertEquals("Su Su", text(main, R.id.customer_id));
        assertEquals("INV-002", text(main, R.id.paidvia));
        main.onBackPressed();
        waitFor(() -> "History".equals(MerchantMainActivity.currentFragment));
    }

    @Test
    public void historyTellsAFailedLoad() {
        MerchantMainActivity main = loginAs("cashier", "Cashier@123", 0);
        // Stopping the stub before the tab is chosen makes the history request fail, which the
        // screen shows as went_wrong_message.
        backend.stop();
        selectTab(main, R.id.navigation_history);
        waitFor(() -> main.getString(R.string.went_wrong_message).equals(text(main, R.id.history_message)));
        assertTrue(main.findViewById(R.id.history_message).isShown());
    }
}
