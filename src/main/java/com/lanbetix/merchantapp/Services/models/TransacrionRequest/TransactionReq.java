/*
 * Holder of a transaction record with a nested payee, payer and Meta, all from this package; type,
 * coupon and item are strings here, while RedeemCoupon keeps type and item as ints.
 */
package com.lanbetix.merchantapp.Services.models.TransacrionRequest;

public class TransactionReq {
    public int id;

    public String uuid;

    public String type;

    public String coupon;

    public String item;

    public int mode;

    public int unit;

    public String amount;

    public PayedToObject payed_to_object;

    public PayedByObject payed_by_object;

    /**
     * Each party is named by a content-type int paired with an object-id int.
     */
    public int payer_content_type;

    public int payer_object_id;
    public int receiver_content_type;

    public int receiver_object_id;

    public String created_on;

    public String updated_at;

    public int authorized_by_content_type;

    public int authorized_object_id;

    public Meta meta;

    /**
     * status is a primitive int, so it reads 0 when no value is set.
     */
    public int status;

    /**
     * These two time strings sit alongside created_on and updated_at, all kept as text.
     */
    public String updated_time;

    public String created_time;
}
