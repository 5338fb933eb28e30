/*
 * Fills the forgot-password binding from an inflated view tree. A static table gives every view
 * with an id a slot number. mapBindings walks the tree into an 11-slot array, and the private
 * constructor casts each slot to the parent's matching field. The layout has no variables or
 * observed fields, so the dirty-flag cycle sets and clears one bit and executeBindings applies
 * nothing to the views.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.forgot_password_title, 2);
        sViewsWithIds.put(R.id.logo1, 3);
        sViewsWithIds.put(R.id.signintext, 4);
        sViewsWithIds.put(R.id.signintext2, 5);
        sViewsWithIds.put(R.id.username_layout, 6);
        sViewsWithIds.put(R.id.login_username, 7);
        sViewsWithIds.put(R.id.otptext, 8);
        sViewsWithIds.put(R.id.invalidtext1, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten views with ids; it must stay above the highest index in
        // sViewsWithIds or the casts below run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed; each cast pairs a slot
        // with the parent's parameter order, e.g. bindings[9] becomes invalidtext1 as the third
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[9]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[4]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[5]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[10]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[6]
            );
        // Clears the layout tag on the root before setRootTag records this binding on it.
        this.scrollView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The binding's own monitor guards mDirtyFlags; executeBindings reads and resets the flags
        // under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due; once executeBindings has reset the flags this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout defines no variables, so the value passed is not stored anywhere and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to handle, so every change notification is
        // declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock is all a pass does for this layout.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
