/*
 * One transaction row. amount and is_received are boxed, so either may be null and must be checked
 * before unboxing, while type and id are ints and cannot be null.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

/**
 * One transaction of TransactionHistoryMain.results. type 0 is a payment, 2 a redemption and 3 a
 * refund; is_received tells whether the merchant received it or paid it.
 */
public class Result implements Serializable {
    public int id;
    public String uuid;
    public int type;
    public Float amount;
    public Boolean is_received;
    public String created_time;
    public Offer offer;
    public PayedToObject payed_to_object;
    public PayedByObject payed_by_object;
    public Meta meta;
}
