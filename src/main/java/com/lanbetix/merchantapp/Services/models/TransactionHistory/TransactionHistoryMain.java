/*
 * Serializable page of results: a total count, next and previous strings, this page's Result list,
 * and per_page and pages ints.
 */
package com.lanbetix.merchantapp.Services.models.TransactionHistory;

import java.io.Serializable;
import java.util.List;

public class TransactionHistoryMain implements Serializable {


    /**
     * count and pages are primitive ints, so they read 0 when unset.
     */
    public int count;

    public String next;

    public String previous;

    public List<Result> results;

    public int per_page;

    public int pages;
}
