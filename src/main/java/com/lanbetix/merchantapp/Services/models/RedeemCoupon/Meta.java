/*
 * Holds a single reference string, with no payments list, unlike the other Meta classes.
 */
package com.lanbetix.merchantapp.Services.models.RedeemCoupon;

public class Meta {
    public String reference;
}
