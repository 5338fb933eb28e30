/*
 * Holds amount and reference as strings, both set by the only constructor; the amount is text
 * here, unlike the float in GenerateQR.
 */
package com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel;

public class QRInfo {

    public String amount;

    public String reference;

    public QRInfo(String amount, String reference) {
        this.amount = amount;
        this.reference = reference;
    }
}
