/*
 * Holder of one public name string, with no logic and no Serializable marker.
 */
package com.lanbetix.merchantapp.Services.models.ProfileModel;

public class Merchant {
    public String name;

}
