/*
 * Connects the new-password screen's layout to typed view references through the Android data
 * binding library. The public constructor has mapBindings walk the inflated tree once and fill an
 * 11-slot array. The private constructor then casts each slot into the parent class's fields.
 * Nothing is bound to a variable or an observable field, so the dirty-flag methods only record
 * that a rebind was requested and clear that request when executeBindings runs.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.merchantapp.R;

public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids fill slots 1 to 10 and the array passed below needs 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.new_password_title, 2);
        sViewsWithIds.put(R.id.logo1, 3);
        sViewsWithIds.put(R.id.signintext, 4);
        sViewsWithIds.put(R.id.new_layout, 5);
        sViewsWithIds.put(R.id.new_password, 6);
        sViewsWithIds.put(R.id.confirm_layout, 7);
        sViewsWithIds.put(R.id.confirm_password, 8);
        sViewsWithIds.put(R.id.invalidtext1, 9);
        sViewsWithIds.put(R.id.submit, 10);
    }

    public ActivityNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the second argument takes slot 7 (confirm_layout) and the ninth takes slot 0, the root
        // scroll view. If a view's class in the layout no longer matches its cast, this line
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[7]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[5]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[6]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[4]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[10]
            );
        // Clears the tag the layout placed on the root view. setRootTag then stores this binding
        // on the root so later lookups find it.
        this.scrollView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit, so hasPendingBindings
                // reports true until executeBindings clears it.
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
     * Returns true for any id without storing the value.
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
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means an invalidateAll from another thread
        // cannot land between the two steps and be wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
