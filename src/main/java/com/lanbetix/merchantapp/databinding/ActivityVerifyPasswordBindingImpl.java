/*
 * Builds the verification binding in one pass over the tree. mapBindings fills thirteen slots,
 * with the root in slot 0 found by its tag and the twelve ids from sViewsWithIds after it, and the
 * private constructor forwards slots 1 to 12 in order. The layout binds no variables, so the
 * dirty-flag cycle only sets and clears bit 0 and writes nothing to the views.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

/**
 * No expressions: slot 0 is the root (found by its tag), slots 1 to 12 the views with ids.
 */
public class ActivityVerifyPasswordBindingImpl extends ActivityVerifyPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index that must match a cast position in the private constructor;
        // for example, R.id.otp3 goes to slot 6, which becomes otp3, and R.id.submit goes to slot
        // 12.
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.verify_password_title, 2);
        sViewsWithIds.put(R.id.signintext, 3);
        sViewsWithIds.put(R.id.otp1, 4);
        sViewsWithIds.put(R.id.otp2, 5);
        sViewsWithIds.put(R.id.otp3, 6);
        sViewsWithIds.put(R.id.otp4, 7);
        sViewsWithIds.put(R.id.otp5, 8);
        sViewsWithIds.put(R.id.otp6, 9);
        sViewsWithIds.put(R.id.otptext, 10);
        sViewsWithIds.put(R.id.resendotp, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityVerifyPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[10]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[11]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's lookup tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; the rebind is requested after the lock is released and runs
                // later.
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
        // Refuses every id, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass, since there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
