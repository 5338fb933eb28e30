/*
 * Holds only the payer's display name, nested inside a transaction Result.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

/**
 * Who paid: the refund row shows its name.
 */
public class PayedByObject implements Serializable {
    public String name;
}
