/*
 * Binds one row of a transaction list to the TransactionViewModel entry at a given position.
 * Setting the position or the view model marks dirty bits and requests a rebind. executeBindings
 * then reads that entry, shows only the payment, redemption or refund card that matches its type,
 * and fills in that card's labels, names, amounts and times. The three card containers send their
 * clicks through OnClickListener instances with ids 1 to 3 back into _internalCallbackOnClick,
 * which passes the current position to the view model. mDirtyFlags is the shared state, always
 * guarded by synchronized(this), and the constructor's invalidateAll sets the bit that attaches
 * the click listeners on the first pass.
 */
package com.lanbetix.merchantapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.generated.callback.OnClickListener;

public class TransactionListBindingImpl extends TransactionListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to their slots in the bindings array;
        // these take slots 19 to 29, which is why mapBindings is asked for 30 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toplayout, 19);
        sViewsWithIds.put(R.id.imageView, 20);
        sViewsWithIds.put(R.id.transaction_layout1, 21);
        sViewsWithIds.put(R.id.rewardpoints, 22);
        sViewsWithIds.put(R.id.mmk, 23);
        sViewsWithIds.put(R.id.redemption_top_layout, 24);
        sViewsWithIds.put(R.id.redemption_imageview, 25);
        sViewsWithIds.put(R.id.redemption_transaction_layout, 26);
        sViewsWithIds.put(R.id.refund_top_layout, 27);
        sViewsWithIds.put(R.id.refund_imageview, 28);
        sViewsWithIds.put(R.id.refund_transaction_layout, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the views indexed by slot, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private TransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot given to that view, or the cast throws ClassCastException
        // or the superclass field points at the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[23]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[11]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[9]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[17]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[29]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[22]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[3]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Every located view has its tag reset to null, so the tags used to find views during
        // mapping do not stay on them.
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.paymentTransId.setTag(null);
        this.paymentcardview.setTag(null);
        this.redemptionTotalAmount.setTag(null);
        this.redemptionTransId.setTag(null);
        this.redemptionTransactiontype.setTag(null);
        this.redemptionUpdatedtime.setTag(null);
        this.redemptioncardview.setTag(null);
        this.refundTotalAmount.setTag(null);
        this.refundTransId.setTag(null);
        this.refundTransactiontype.setTag(null);
        this.refundcardview.setTag(null);
        this.rrefundUpdatedtime.setTag(null);
        this.totalAmount.setTag(null);
        this.transactiontype.setTag(null);
        this.updatedtime.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        // invalidateAll sets only flag 0x4 and schedules a rebind; 0x4 is what attaches the click
        // listeners, and because it lies inside mask 0x7 the text and visibility pass also runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 is the full-rebind flag, and since it is covered
                // by mask 0x7, every expression is recomputed whatever the other bits were.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has marked bits that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: position, 2: viewModel
        if (4 == variableId) {
            // The cast throws ClassCastException if the value has the wrong type, while null
            // passes through and is stored.
            setPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setViewModel((com.lanbetix.merchantapp.viewmodel.TransactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The field is written first, then flag 0x1 is set under the lock, observers are notified
        // with id 4, and a rebind is scheduled, so the next executeBindings sees the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.lanbetix.merchantapp.viewmodel.TransactionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setter that runs during this
        // pass sets fresh bits and triggers another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local. With a null viewModel, result stays null,
        // resultType stays 0, and the pass shows the payment card with "paid to" and null texts.
        java.lang.Integer position = mPosition;
        java.lang.String offerTotalAmount = null;
        int redmptionVisiblity = 0;
        int regundVisiblity = 0;
        java.lang.String redmptionType = null;
        java.lang.String regundType = null;
        com.lanbetix.merchantapp.viewmodel.TransactionViewModel viewModel = mViewModel;
        int paymentVisiblity = 0;
        java.lang.String offerId = null;
        java.lang.String offerName = null;
        com.lanbetix.merchantapp.Services.models.TransactionHistory.PayedByObject resultPayedByObject = null;
        java.lang.String resultUpdatedTime = null;
        com.lanbetix.merchantapp.Services.models.TransactionHistory.Offer resultOffer = null;
        com.lanbetix.merchantapp.Services.models.TransactionHistory.PayedToObject resultPayedToObject = null;
        java.lang.String refundTotalAmountText = null;
        java.lang.String paymentType = null;
        java.lang.Boolean resultIsReceived = null;
        boolean resultIsReceivedGetValue = false;
        java.lang.Float resultAmount = null;
        java.lang.String refundId = null;
        com.lanbetix.merchantapp.Services.models.TransactionHistory.Result result = null;
        java.lang.String paymentId = null;
        int resultType = 0;

        // Mask 0x7 covers position, viewModel and full invalidation, so a change to any of them
        // recomputes every expression below.
        if ((dirtyFlags & 0x7L) != 0) {



                // The position is passed as is, including null; a null viewModel leaves result
                // null, and every field read below is then skipped.
                if (viewModel != null) {
                    // read viewModel.getResulsAt(position)
                    result = viewModel.getResulsAt(position);
                }


                if (result != null) {
                    // read result.payed_to_object
                    resultPayedToObject = result.payed_to_object;
                    // read result.is_received
                    resultIsReceived = result.is_received;
                    // read result.amount
                    resultAmount = result.amount;
                    // read result.type
                    resultType = result.type;
                    // read result.payed_by_object
                    resultPayedByObject = result.payed_by_object;
                    // read result.created_time
                    resultUpdatedTime = result.created_time;
                    // read result.offer
                    resultOffer = result.offer;
                }


                if (resultPayedToObject != null) {
                    // read result.payed_to_object.name
                    paymentId = resultPayedToObject.name;
                }
                // read result.is_received.getValue()
                resultIsReceivedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(resultIsReceived);
            if((dirtyFlags & 0x7L) != 0) {
                // The higher bits mark which branch each condition took, and they are set only on
                // the local copy because mDirtyFlags was already cleared.
                if(resultIsReceivedGetValue) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


            // Refund and payment amounts both format result.amount with R.string.price_format,
            // each resolved through its own view's resources, so the two strings are the same; a
            // null amount is passed to the formatter unchanged.
            android.content.res.Resources refundTotalAmountAndroidResourcesStringRPriceFormat = this.refundTotalAmount.getResources();
            // read R.string.price_format, result.amount
            refundTotalAmountText = refundTotalAmountAndroidResourcesStringRPriceFormat.getString(R.string.price_format, resultAmount);

            android.content.res.Resources receivedfromAndroidResourcesStringRPriceFormat = totalAmount.getResources();
            // read R.string.price_format, result.amount
            offerTotalAmount = receivedfromAndroidResourcesStringRPriceFormat.getString(R.string.price_format, resultAmount);
            // read result.type == 2
            boolean type2 = (resultType) == (2);
            // read result.type == 3
            boolean type3 = (resultType) == (3);
            // read result.type == 0
            boolean type0 = (resultType) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(type2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(type3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(type0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // The refund card shows the payer's name from payed_by_object, while the payment
                // card shows the payee's name from payed_to_object.
                if (resultPayedByObject != null) {
                    // read result.payed_by_object.name
                    refundId = resultPayedByObject.name;
                }
                // The redemption card takes its amount text from the offer's points and its id
                // text from the offer's name.
                if (resultOffer != null) {
                    // read result.offer.points
                    offerId = resultOffer.points;
                    // read result.offer.name
                    offerName = resultOffer.name;
                }
                // A single is_received value chooses the received_from or paid_to label for all
                // three cards at once.
                if (resultIsReceivedGetValue) {
                    // read R.string.received_from
                    regundType = refundTransactiontype.getResources().getString(R.string.received_from);
                    // read R.string.received_from
                    redmptionType = redemptionTransactiontype.getResources().getString(R.string.received_from);
                    // read R.string.received_from
                    paymentType = transactiontype.getResources().getString(R.string.received_from);
                }
                else {
                    // read R.string.paid_to
                    regundType = refundTransactiontype.getResources().getString(R.string.paid_to);
                    // read R.string.paid_to
                    redmptionType = redemptionTransactiontype.getResources().getString(R.string.paid_to);
                    // read R.string.paid_to
                    paymentType = transactiontype.getResources().getString(R.string.paid_to);
                }
                if (type2) {
                    // read View.VISIBLE
                    redmptionVisiblity = View.VISIBLE;
                }
                else {
                    // read View.GONE
                    redmptionVisiblity = View.GONE;
                }
                if (type3) {
                    // read View.VISIBLE
                    regundVisiblity = View.VISIBLE;
                }
                else {
                    // read View.GONE
                    regundVisiblity = View.GONE;
                }
                if (type0) {
                    // read View.VISIBLE
                    paymentVisiblity = View.VISIBLE;
                }
                else {
                    // read View.GONE
                    paymentVisiblity = View.GONE;
                }

            // read offerId + " MMK"
            offerId = (offerId) + (" MMK");
        }
        // Listeners are attached only when flag 0x4 is set, that is on invalidateAll. Later
        // setters need no reattachment, because the click handler reads mPosition and mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView14.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView8.setOnClickListener(mCallback2);
        }
        // Every card's views are written on each pass, including hidden ones, and created_time
        // fills the time text on all three cards.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTransId, paymentId);
            this.paymentcardview.setVisibility(paymentVisiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redemptionTotalAmount, offerId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redemptionTransId, offerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redemptionTransactiontype, redmptionType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redemptionUpdatedtime, resultUpdatedTime);
            this.redemptioncardview.setVisibility(redmptionVisiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTotalAmount, refundTotalAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTransId, refundId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundTransactiontype, regundType);
            this.refundcardview.setVisibility(regundVisiblity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rrefundUpdatedtime, resultUpdatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmount, offerTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactiontype, paymentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatedtime, resultUpdatedTime);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Fields are read at click time, so a click uses the position most recently set, not the
        // one current when the listener was attached.
        java.lang.Integer position = mPosition;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.lanbetix.merchantapp.viewmodel.TransactionViewModel viewModel = mViewModel;



        // All three cases make the same null-checked onItemClick(position) call, and an unknown
        // sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(position);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(position);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onItemClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
