/*
 * Serializable merchant holder whose category is a nested Category object, not the plain string
 * used by the payee classes in the other packages.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

public class Merchant implements Serializable{
    public int id;

    public String name;

    public String points;

    public String info;

    public String created_on;

    public String updated_at;

    public String twitter_link;

    public String instagram_link;

    public String facebook_link;

    /**
     * Boolean wrappers stay null rather than false when unset, so unboxing them can throw.
     */
    public Boolean is_active;

    public String average_rating;

    public Boolean is_deleted;

    public Category category;

    /**
     * admin is a primitive int and reads 0 when unset.
     */
    public int admin;

    public Boolean is_popular;

    public Boolean is_sponsored;

    public String image_link;

    public String market_rate;

    public String purchase_rate;

    public String total_users_rated;
}
