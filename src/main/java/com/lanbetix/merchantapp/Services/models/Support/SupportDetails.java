/*
 * Holds an int id with label, phone and email strings and four address strings side by side.
 */
package com.lanbetix.merchantapp.Services.models.Support;

public class SupportDetails {

    public int id;

    public String label;

    public String address;

    public String address_u;

    public String address_z;

    public String address_en;

    public String phone_number;

    public String email;
}
