/*
 * Concrete binding for the support layout: it collects the inflated views into an array indexed by
 * slot and passes each one, cast to its widget type, to the parent constructor. Slot 0 is the root
 * ConstraintLayout and slots 1 to 13 come from sViewsWithIds, which is why mapBindings is asked
 * for 14 entries. One dirty bit drives the rebind cycle: invalidateAll sets it and schedules a
 * pass, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must match the index cast in the private constructor. For example,
        // R.id.retry_btn maps to 13, and bindings[13] becomes the CustomButton retryBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.support_title, 2);
        sViewsWithIds.put(R.id.support_layout, 3);
        sViewsWithIds.put(R.id.cardview, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.text_phone, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.text_email_id, 8);
        sViewsWithIds.put(R.id.text_address, 9);
        sViewsWithIds.put(R.id.support_error_layout, 10);
        sViewsWithIds.put(R.id.oops_text, 11);
        sViewsWithIds.put(R.id.error_text, 12);
        sViewsWithIds.put(R.id.retry_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[12]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanbetix.merchantapp.helper.CustomButton) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[3]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[9]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[8]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Reading and clearing the flag under the same lock as invalidateAll keeps a
            // concurrent invalidation from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
