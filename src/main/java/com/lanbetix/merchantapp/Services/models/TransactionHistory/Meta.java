/*
 * Serializable pair of a reference string and a list of this package's Payment entries.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;
import java.util.List;

public class Meta implements Serializable {
    public String reference;

    public List<Payment> payments;
}
