/*
 * Pairs a reference string with a list of this package's Payment entries.
 */
package com.lanbetix.merchantapp.Services.models.QRCodeGenerateModel;

import java.util.List;

public class Meta {
    public String reference;

    public List<Payment> payments;
}
