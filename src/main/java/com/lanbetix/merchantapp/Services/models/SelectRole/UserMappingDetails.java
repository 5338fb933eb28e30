/*
 * Holds id, merchant_user and token strings, with no constructor or logic.
 */
package com.lanbetix.merchantapp.Services.models.SelectRole;

public class UserMappingDetails {

    public String id;

    public String merchant_user;

    public String token;

}
