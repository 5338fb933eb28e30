/*
 * Holds one offer's fields, with points and both dates kept as plain strings rather than numbers
 * or dates.
 */
package com.lanbetix.merchantapp.Services.models.QRCodeScanModel;

import java.io.Serializable;

/**
 * The offer a coupon was bought for, shown on the redeem screen.
 */
public class Offer implements Serializable {
    public int id;
    public String name;
    public String description;
    public String points;
    public String item;
    public String start_date;
    public String end_date;
    public Merchant merchant;
}
