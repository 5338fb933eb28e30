/*
 * Concrete binding for the transaction details layout: mapBindings walks the inflated tree and
 * fills an 18-slot array. Slot 0 is the root CoordinatorLayout and slots 1 to 17 are taken from
 * sViewsWithIds. The private constructor casts each slot and passes it to the parent in the
 * parent's parameter order, which is not slot order. No variables are bound, so the dirty flag
 * only records that a pass is pending: invalidateAll sets it, hasPendingBindings tests it and
 * executeBindings clears it.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots must agree with the casts below. For example, R.id.mmk is 17 and bindings[17]
        // becomes the mmk text view, while R.id.amountlayout is 12 and feeds the first parameter.
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.transaction_detail_title, 2);
        sViewsWithIds.put(R.id.updatedtime, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.trantype, 5);
        sViewsWithIds.put(R.id.customerid, 6);
        sViewsWithIds.put(R.id.customer_id, 7);
        sViewsWithIds.put(R.id.transactionid, 8);
        sViewsWithIds.put(R.id.transaction_id, 9);
        sViewsWithIds.put(R.id.payment_details, 10);
        sViewsWithIds.put(R.id.cardview2, 11);
        sViewsWithIds.put(R.id.amountlayout, 12);
        sViewsWithIds.put(R.id.paymenttext, 13);
        sViewsWithIds.put(R.id.totalamount, 14);
        sViewsWithIds.put(R.id.paidvia, 15);
        sViewsWithIds.put(R.id.rewardpoints, 16);
        sViewsWithIds.put(R.id.mmk, 17);
    }

    public FragmentTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, so the indexes jump around:
        // amountlayout comes first from slot 12, and coordinatorLayout comes fifth from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[7]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[6]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[17]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[13]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[16]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[14]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[9]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[8]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[5]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[3]
            );
        // The root has no separate field here. The parent's coordinatorLayout field is the root,
        // so its tag is cleared through that field before setRootTag stores this binding on the
        // root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit in use; the field starts with every bit set until this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so an invalidateAll on another thread is not
            // lost in between.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
