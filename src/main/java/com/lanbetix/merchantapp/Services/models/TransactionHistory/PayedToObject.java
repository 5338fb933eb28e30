/*
 * Serializable payee holder that carries both merchant fields and the first_name, last_name and
 * uuid fields found on the payer classes elsewhere, so either set may be filled.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

public class PayedToObject implements Serializable {
    public int id;

    public String name;

    public String points;

    public String info;

    public String created_on;

    public String updated_at;

    public String twitter_link;

    public String instagram_link;

    public String facebook_link;

    public Boolean is_active;

    public String average_rating;

    public Boolean is_deleted;

    /**
     * category is a nested Category object rather than a string.
     */
    public Category category;

    public int admin;

    public Boolean is_popular;

    public Boolean is_sponsored;

    public String image_link;

    public String market_rate;

    public String purchase_rate;

    /**
     * total_users_rated is an int here, while the other payee classes keep it as a String, so it
     * reads 0 when unset.
     */
    public int total_users_rated;
    public String first_name;

    public String last_name;

    public String uuid;
}
