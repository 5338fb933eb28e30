/*
 * Fills the QR-code generator binding from an inflated view tree. mapBindings places the root
 * LinearLayout in slot 0 and the five id'd views in slots 1 to 5 of a six-entry array. The private
 * constructor then casts those slots into the parent's fields. With no bound variables, the
 * remaining methods only raise and clear a single dirty bit around requestRebind.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.merchantapp.R;

public class ActivityQrcodeGeneratorBindingImpl extends ActivityQrcodeGeneratorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array index each view lands in. Changing one without
        // updating the matching cast index below puts the wrong view in a field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.edit_transaction_id, 3);
        sViewsWithIds.put(R.id.edit_transaction_amount, 4);
        sViewsWithIds.put(R.id.generate_qr_code_submit, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityQrcodeGeneratorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeGeneratorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in parameter order. So editTransactionAmount takes slot 4 before
        // editTransactionId takes slot 3, and the root in slot 0 is not passed at all.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[3]
            , (com.lanbetix.merchantapp.helper.CustomButton) bindings[5]
            );
        // The parent has no field for the root, so it is kept here in mboundView0. Its layout tag
        // is cleared before setRootTag registers this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; 0x1 is the only bit this class
                // sets.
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

    /**
     * Accepts every id and reports success without keeping the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock leaves hasPendingBindings false afterwards,
        // even with no bindings to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
