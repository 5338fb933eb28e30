/*
 * Binds the login layout to a LoginViewModel, keeping the username and password inputs and the
 * model's userName and userPassword LiveData in step both ways and forwarding login-button clicks
 * to the model. Three routes set bits in mDirtyFlags: setLoginviewmodel, LiveData notifications
 * through onFieldChange, and invalidateAll. executeBindings then takes and clears the bits and
 * re-reads only the values whose bits are set. User edits flow back through the two inverse
 * listeners, which write into the LiveData and so come round again as field changes. Because the
 * model is read from mLoginviewmodel at each use, swapping it takes effect on the next pass.
 */
package com.lanbetix.merchantapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.R;

/**
 * Implementing the callback interface lets the OnClickListener built in the constructor route
 * clicks into _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.lanbetix.merchantapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root ScrollView, loginUsername, loginPassword, loginButton) are the views
        // the bindings act on; this table numbers the other views from 4 upwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.signintext, 6);
        sViewsWithIds.put(R.id.username_layout, 7);
        sViewsWithIds.put(R.id.password_layout, 8);
        sViewsWithIds.put(R.id.invalidtext1, 9);
        sViewsWithIds.put(R.id.forgottext, 10);
        sViewsWithIds.put(R.id.contact_layout, 11);
        sViewsWithIds.put(R.id.newusertext, 12);
        sViewsWithIds.put(R.id.contactadmintext, 13);
        sViewsWithIds.put(R.id.invalidtext, 14);
        sViewsWithIds.put(R.id.unicodetext, 15);
        sViewsWithIds.put(R.id.zawgyitext, 16);
        sViewsWithIds.put(R.id.englishtext, 17);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener loginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into loginviewmodel.userPassword
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // localize variables for thread safety
            // loginviewmodel
            com.lanbetix.merchantapp.viewmodel.LoginViewModel loginviewmodel = mLoginviewmodel;
            // loginviewmodel != null
            boolean loginviewmodelJavaLangObjectNull = false;
            // loginviewmodel.userPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> loginviewmodelUserPassword = null;
            // loginviewmodel.userPassword != null
            boolean loginviewmodelUserPasswordJavaLangObjectNull = false;



            // With no model, or a model whose userPassword is null, the edit is stored nowhere,
            // though the field still shows it.
            loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
            if (loginviewmodelJavaLangObjectNull) {


                loginviewmodelUserPassword = loginviewmodel.userPassword;

                loginviewmodelUserPasswordJavaLangObjectNull = (loginviewmodelUserPassword) != (null);
                if (loginviewmodelUserPasswordJavaLangObjectNull) {


                    // setValue notifies the LiveData's observers, which reaches onFieldChange as
                    // local field 0 and schedules a pass; TextViewBindingAdapter.setText then
                    // finds the text unchanged and leaves the field alone, so the round trip
                    // stops.
                    loginviewmodelUserPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the password listener, for loginUsername and the model's userName on local
     * field 1.
     */
    private androidx.databinding.InverseBindingListener loginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into loginviewmodel.userName
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginUsername);
            // localize variables for thread safety
            // loginviewmodel
            com.lanbetix.merchantapp.viewmodel.LoginViewModel loginviewmodel = mLoginviewmodel;
            // loginviewmodel != null
            boolean loginviewmodelJavaLangObjectNull = false;
            // loginviewmodel.userName
            androidx.lifecycle.MutableLiveData<java.lang.String> loginviewmodelUserName = null;
            // loginviewmodel.userName != null
            boolean loginviewmodelUserNameJavaLangObjectNull = false;



            loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
            if (loginviewmodelJavaLangObjectNull) {


                loginviewmodelUserName = loginviewmodel.userName;

                loginviewmodelUserNameJavaLangObjectNull = (loginviewmodelUserName) != (null);
                if (loginviewmodelUserNameJavaLangObjectNull) {


                    // The observer of userName then sets bit 0x2, so the next pass re-reads only
                    // the username value.
                    loginviewmodelUserName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, username, password and button at 0 to 3, and the fourteen views with
        // ids at 4 to 17; the count must exceed the highest slot index in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 observes userPassword and index 1 observes userName, matching
        // the updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[14]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[9]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[3]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[2]
            , (com.lanbetix.merchantapp.helper.CustomTextInputEditText) bindings[1]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[12]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[8]
            , (android.widget.ScrollView) bindings[0]
            , (com.lanbetix.merchantapp.helper.LightTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (com.lanbetix.merchantapp.helper.CustomTextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the bound views and the root before setRootTag records this binding
        // on the root.
        this.loginButton.setTag(null);
        this.loginPassword.setTag(null);
        this.loginUsername.setTag(null);
        this.scrollView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lanbetix.merchantapp.generated.callback.OnClickListener(this, 1);
        // Sets only bit 3, which every mask in executeBindings (0xf, 0xd, 0xe) includes, so the
        // first pass attaches the listeners and fills both inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the four bits is set; false once executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of loginviewmodel
        if (6 == variableId) {
            setLoginviewmodel((com.lanbetix.merchantapp.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so nothing is stored and false is
            // returned.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model, even to null or the same instance, sets bit 2, which both masks 0xd and
     * 0xe include, so both LiveData are re-read and their observers re-registered.
     */
    public void setLoginviewmodel(@Nullable com.lanbetix.merchantapp.viewmodel.LoginViewModel Loginviewmodel) {
        this.mLoginviewmodel = Loginviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change callbacks on this binding that variable 6 changed, before the
        // rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 for userPassword, 1
        // for userName; other indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginviewmodelUserPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginviewmodelUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginviewmodelUserPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginviewmodelUserPassword, int fieldId) {
        // A LiveData reports its changes with fieldId 0, the id for the whole value; any other
        // fieldId is declined.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 selects the password branch (mask 0xd) on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginviewmodelUserName(androidx.lifecycle.MutableLiveData<java.lang.String> LoginviewmodelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 selects the username branch (mask 0xe) on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginviewmodel
        com.lanbetix.merchantapp.viewmodel.LoginViewModel loginviewmodel = mLoginviewmodel;
        // loginviewmodel.userName.getValue()
        java.lang.String loginviewmodelUserNameGetValue = null;
        // loginviewmodel != null
        boolean loginviewmodelJavaLangObjectNull = false;
        // loginviewmodel.userPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> loginviewmodelUserPassword = null;
        // loginviewmodel.userPassword != null
        boolean loginviewmodelUserPasswordJavaLangObjectNull = false;
        // loginviewmodel.userPassword.getValue()
        java.lang.String loginviewmodelUserPasswordGetValue = null;
        // loginviewmodel.userName
        androidx.lifecycle.MutableLiveData<java.lang.String> loginviewmodelUserName = null;
        // loginviewmodel.userName != null
        boolean loginviewmodelUserNameJavaLangObjectNull = false;


        // 0xf is any of the four bits; when none is set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // read loginviewmodel
                loginviewmodel = mLoginviewmodel;


                // 0xd is password changed (0x1), model changed (0x4) or full pass (0x8); for
                // example, flags of 0x2 from a username edit give 0x2 & 0xd = 0 and skip this
                // branch.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read loginviewmodel != null
                        loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
                    if (loginviewmodelJavaLangObjectNull) {


                        // read loginviewmodel.userPassword
                        loginviewmodelUserPassword = loginviewmodel.userPassword;
                    }
                    // Moves the observer for local field 0 onto the current userPassword LiveData,
                    // dropping the previous one, and only unregisters when the value is null; the
                    // LiveData is observed only once a lifecycle owner has been set on the
                    // binding.
                    updateLiveDataRegistration(0, loginviewmodelUserPassword);

                    loginviewmodelUserPasswordJavaLangObjectNull = (loginviewmodelUserPassword) != (null);
                    // A null LiveData leaves the value to show as null, which later clears the
                    // password field.
                    if (loginviewmodelUserPasswordJavaLangObjectNull) {




                        // read loginviewmodel.userPassword.getValue()
                        loginviewmodelUserPasswordGetValue = loginviewmodelUserPassword.getValue();
                    }
                }
                // 0xe is username changed (0x2), model changed (0x4) or full pass (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        // read loginviewmodel != null
                        loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
                    if (loginviewmodelJavaLangObjectNull) {

                        // read loginviewmodel.userName
                        loginviewmodelUserName = loginviewmodel.userName;
                    }
                    // Same re-registration for userName on local field 1.
                    updateLiveDataRegistration(1, loginviewmodelUserName);

                        loginviewmodelUserNameJavaLangObjectNull = (loginviewmodelUserName) != (null);
                        if (loginviewmodelUserNameJavaLangObjectNull) {




                            // read loginviewmodel.userName.getValue()
                            loginviewmodelUserNameGetValue = loginviewmodelUserName.getValue();
                        }
                }
        }
        // Bit 3 comes from invalidateAll (or the all-ones start value), so listeners are attached
        // on the first pass and after an explicit invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.loginButton.setOnClickListener(mCallback4);
            // The inverse listener is the only callback given; the before, on and after text hooks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows userPassword's current value, and empties the field when that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, loginviewmodelUserPasswordGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows userName's current value, and empties the field when that value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginUsername, loginviewmodelUserNameGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loginviewmodel != null
        boolean loginviewmodelJavaLangObjectNull = false;
        // loginviewmodel
        com.lanbetix.merchantapp.viewmodel.LoginViewModel loginviewmodel = mLoginviewmodel;



        loginviewmodelJavaLangObjectNull = (loginviewmodel) != (null);
        // Clicks are ignored while no model is set; otherwise the clicked view is passed to
        // LoginViewModel.onClick.
        if (loginviewmodelJavaLangObjectNull) {


            loginviewmodel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginviewmodel.userPassword
        flag 1 (0x2L): loginviewmodel.userName
        flag 2 (0x4L): loginviewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
