/*
 * Serializable pair of two int fields, mode and value, both 0 when unset.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

public class Payment implements Serializable {
    public int mode;

    public int value;
}
