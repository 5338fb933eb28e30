/*
 * Pairs two int fields, mode and value, both 0 when unset.
 */
package com.lanbetix.merchantapp.Services.models.TransacrionRequest;

public class Payment {
    public int mode;

    public int value;
}
