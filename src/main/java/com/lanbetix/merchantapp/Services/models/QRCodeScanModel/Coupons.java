/*
 * Serializable holder of a coupon record: ids and counts as ints, timestamps as strings, and a
 * nested Offer object.
 */
package com.lanbetix.merchantapp.Services.models.QRCodeScanModel;

import java.io.Serializable;

public class Coupons implements  Serializable{
    public int id;

    public String uuid;

    public int redeemed;

    public int user;

    public int purchased_transaction;

    public String created_on;

    public String updated_at;

    public Offer offer;

}
