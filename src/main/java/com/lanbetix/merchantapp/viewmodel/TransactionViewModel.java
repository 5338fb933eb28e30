/*
 * Loads the merchant's transaction history and keeps its results list for the adapter, which reads
 * rows by position and turns a tap into a selected Result. The LiveData from getTransactions only
 * signals completion: on success it carries an empty ApiResponse. By then the rows are already in
 * results, because fill runs before setValue.
 */
package com.lanbetix.merchantapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lanbetix.merchantapp.Services.Repository.ApiResponse;
import com.lanbetix.merchantapp.Services.Repository.ApiService;
import com.lanbetix.merchantapp.Services.Repository.HeaderMapBody;
import com.lanbetix.merchantapp.Services.models.TransactionHistory.Result;
import com.lanbetix.merchantapp.Services.models.TransactionHistory.TransactionHistoryMain;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's transactions for the history list: transaction_list rows read one by position
 * (getResulsAt) and report a tap (onItemClick) through getSelected().
 */
public class TransactionViewModel extends ViewModel {
    private List<Result> results = new ArrayList<>();
    private final MutableLiveData<Result> selected = new MutableLiveData<>();

    public LiveData<ApiResponse> getTransactions(String key, String language) {
        MutableLiveData<ApiResponse> data = new MutableLiveData<>();
        ApiService.getService().getTransactions(new HeaderMapBody().createHeader("Token " + key, language))
                .enqueue(new CouponDetailViewModel.Answer<TransactionHistoryMain>(data) {
                    @Override
                    void fill(ApiResponse response, TransactionHistoryMain body) {
                        // A missing list becomes empty, so getCount and getResulsAt never see
                        // null. On failure, results keeps its previous rows.
                        results = body.results == null ? new ArrayList<>() : body.results;
                    }
                });
        return data;
    }

    public int getCount() {
        return results.size();
    }

    public Result getResulsAt(Integer position) {
        // Null, negative or past-the-end positions give null, e.g. position 3 with three rows.
        if (position == null || position < 0 || position >= results.size()) return null;
        return results.get(position);
    }

    public void onItemClick(Integer position) {
        Result result = getResulsAt(position);
        // An invalid position leaves selected unchanged, so no tap is reported.
        if (result != null) selected.setValue(result);
    }

    public LiveData<Result> getSelected() {
        return selected;
    }
}
