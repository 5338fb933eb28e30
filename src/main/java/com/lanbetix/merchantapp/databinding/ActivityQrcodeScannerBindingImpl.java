/*
 * Builds the scanner binding from an inflated view tree. mapBindings fills a 17-entry array with
 * the root CoordinatorLayout in slot 0 and sixteen id'd views in slots 1 to 16. The private
 * constructor casts those slots into the parent's seventeen fields. The remaining methods only
 * keep one dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. Nothing here is tied to a variable or an observable field.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbetix.merchantapp.R;

public class ActivityQrcodeScannerBindingImpl extends ActivityQrcodeScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array size 17 passed below is the highest slot, 16, plus one for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activity_test, 1);
        sViewsWithIds.put(R.id.scannerlayout, 2);
        sViewsWithIds.put(R.id.barcode_scanner, 3);
        sViewsWithIds.put(R.id.editcouponlayout, 4);
        sViewsWithIds.put(R.id.edit_coupon, 5);
        sViewsWithIds.put(R.id.proceedbtn, 6);
        sViewsWithIds.put(R.id.editcouponlayout2, 7);
        sViewsWithIds.put(R.id.editlayout, 8);
        sViewsWithIds.put(R.id.edit_coupon2, 9);
        sViewsWithIds.put(R.id.edit_coupon_cardview, 10);
        sViewsWithIds.put(R.id.scancoupontext, 11);
        sViewsWithIds.put(R.id.flashlight, 12);
        sViewsWithIds.put(R.id.closeaction, 13);
        sViewsWithIds.put(R.id.standardBottomSheet, 14);
        sViewsWithIds.put(R.id.responsecode, 15);
        sViewsWithIds.put(R.id.scannagainbtn, 16);
    }

    public ActivityQrcodeScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size argument must cover every slot in sViewsWithIds; a smaller count would leave
        // views outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodeScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order. For example, closeaction is third in the
        // parameter list but comes from slot 13, and coordinatorLayout, fourth, is the root from
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[8]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[12]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[11]
            , (android.widget.Button) bindings[16]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            );
        // coordinatorLayout is the root, so this clears the root's layout tag before setRootTag
        // attaches this binding to it.
        this.coordinatorLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field is set, so a rebind requested here finds the views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; hasPendingBindings tests just for nonzero.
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
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock stops a concurrent invalidateAll from
        // slipping between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
