package com.lanbetix.merchantapp.Services.models.QRCodeScanModel;

import java.io.Serializable;

/**
 * Serializable holder of fifteen public merchant fields; flags use Boolean wrappers that stay null
 * when unset, while ids are ints and points, dates and links are strings.
 */
public class Merchant implements Serializable {
    public int id;

    public Boolean is_active;

    public Boolean is_deleted;

    public int admin;

    public Boolean is_popular;


    public Boolean is_sponsored;

    public String name;

    /**
     * points is a String here, so any arithmetic on it needs parsing first.
     */
    public String points;

    public String info;

    public String image_link;

    public String created_on;

    public String updated_at;

    public String twitter_link;

    public String instagram_link;

    public String facebook_link;

}
