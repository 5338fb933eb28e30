/*
 * Serializable holder of five public fields with no logic: two int ids and three strings.
 */
package com.lanbetix.merchantapp.Services.models.LoginModel;

import java.io.Serializable;

public class Merchant implements Serializable {
    public int merchant_id;

    public String merchant;

    public String branch;

    public String role;

    public int id;

}
