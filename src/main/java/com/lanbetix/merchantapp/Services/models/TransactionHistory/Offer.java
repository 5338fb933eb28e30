/*
 * Holds the subset of offer fields a transaction carries; points is a string, so any arithmetic
 * must parse it first.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;

/**
 * The offer behind a redemption; the history row shows its name and points.
 */
public class Offer implements Serializable {
    public int id;
    public String name;
    public String points;
}
