/*
 * Fills the redeem binding from an inflated view tree and routes its one variable. mapBindings
 * places the root CoordinatorLayout in slot 0 and eleven id'd views in slots 1 to 11 of a
 * twelve-entry array, which the private constructor casts into the parent's fields. setVariable
 * sends variable id 1 to setCouponDetailViewModel, which stores the view model in the parent's
 * field. invalidateAll sets a dirty bit and requests a rebind, and executeBindings reads and
 * clears the flags under the same lock.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.viewmodel.CouponDetailViewModel;

public class ActivityRedeemBindingImpl extends ActivityRedeemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the highest slot here, 11, plus one gives the array size
        // 12 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.coupon_detail_title, 2);
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.edit_merchantname, 5);
        sViewsWithIds.put(R.id.edit_description, 6);
        sViewsWithIds.put(R.id.edit_points, 7);
        sViewsWithIds.put(R.id.edit_item, 8);
        sViewsWithIds.put(R.id.edit_startdate, 9);
        sViewsWithIds.put(R.id.edit_enddate, 10);
        sViewsWithIds.put(R.id.redeembtn, 11);
    }

    public ActivityRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order. For example, editDescription, fifth in the
        // parameter list, comes from slot 6, and editEnddate, sixth, comes from slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[6]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[10]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[8]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[5]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[4]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[7]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[9]
            , (com.lanbetix.merchantapp.helper.CustomButton) bindings[11]
            );
        // The root is the CoordinatorLayout from slot 0. Its layout tag is cleared before
        // setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidation bit here is 0x2 rather than the 0x1 the other bindings use.
                // hasPendingBindings only checks for nonzero, so it sees either.
                mDirtyFlags = 0x2L;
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
     * Only variable id 1 is accepted. Any other id leaves variableSet false so the caller can tell
     * it was ignored. A value of the wrong type for id 1 throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCouponDetailViewModel((CouponDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponDetailViewModel(@Nullable CouponDetailViewModel CouponDetailViewModel) {
        // Stores the reference in the parent's protected field. This method sets no dirty bit.
        this.mCouponDetailViewModel = CouponDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this callback has
        // nothing to mark dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock leaves hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
