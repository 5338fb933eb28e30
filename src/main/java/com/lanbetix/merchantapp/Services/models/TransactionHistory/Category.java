/*
 * Serializable pair of an int id and a category string.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

public class Category implements Serializable {
    public int id;

    public String category;
}
