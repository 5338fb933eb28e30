/*
 * Holder of a record made of int codes, string ids, amount and timestamps, plus a nested Meta; the
 * payer, receiver and authorizer are each given as a content-type int paired with an object-id
 * int.
 */
package com.lanbetix.merchantapp.Services.models.RedeemCoupon;

public class RedeemCoupon {
    public int id;

    public String uuid;

    public int type;

    public String coupon;

    public int item;

    public int mode;

    public int unit;

    /**
     * amount is a String, so it must be parsed before any arithmetic.
     */
    public String amount;

    public int payer_content_type;

    public int payer_object_id;
    public int receiver_content_type;

    public int receiver_object_id;

    public String created_on;

    public String updated_at;

    public int authorized_by_content_type;

    public int authorized_object_id;

    public Meta meta;
}
