/*
 * Builds the reset-password binding by walking the inflated tree once. mapBindings fills a
 * seven-slot array, using the root's tag for slot 0 and sViewsWithIds for the rest, and the
 * private constructor hands slots 1 to 6 to the base class. The layout binds no variables, so the
 * dirty-flag cycle only sets and clears bit 0, and executeBindings writes nothing to the views.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

/**
 * No expressions: slot 0 is the root (found by its tag), slots 1 to 6 the views with ids.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index in the bindings array and must match the cast position in the
        // private constructor; for example, R.id.new_password goes to slot 3 and becomes
        // newPassword.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backimage, 1);
        sViewsWithIds.put(R.id.reset_password_title, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.confirm_password, 4);
        sViewsWithIds.put(R.id.invalidtext1, 5);
        sViewsWithIds.put(R.id.submit, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[2]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[3]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag was only needed to find slot 0, so it is cleared; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings reports true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because there are no variables. requestRebind is called
                // outside the lock and schedules executeBindings rather than running it now.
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
        // Returns false for every id, which tells callers that no variable with that id exists
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
