/*
 * Wraps one merchant_user string, set through the only constructor.
 */
package com.lanbetix.merchantapp.Services.models.SelectRole;

public class MerchantCredentials {
    public String merchant_user;

    public MerchantCredentials(String merchant_user) {
        this.merchant_user = merchant_user;
    }
}
