/*
 * Concrete binding for the error popup layout. mapBindings fills a four-slot array with the root
 * LinearLayout in slot 0 and the three id-mapped views in slots 1 to 3, and the private
 * constructor casts them into the parent's fields. The layout has no variables, so the single
 * dirty bit only marks a pending pass, which executeBindings clears without updating any view.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

public class RqErrorPopupBindingImpl extends RqErrorPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.imageViewstatus maps to 1, errormessage to 2 and closebtn to 3. The constructor
        // below reads them in reverse order because the parent takes closebtn first.
        sViewsWithIds.put(R.id.imageViewstatus, 1);
        sViewsWithIds.put(R.id.errormessage, 2);
        sViewsWithIds.put(R.id.closebtn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RqErrorPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RqErrorPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[3]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reading and resetting the flag share the lock used by invalidateAll, so an invalidation
        // cannot slip between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
