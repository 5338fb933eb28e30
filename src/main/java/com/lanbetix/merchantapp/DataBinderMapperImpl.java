/*
 * Turns an inflated layout root into its typed binding, and answers the reverse lookups the data
 * binding runtime makes. LAYOUTS is filled once when the class loads and maps each root tag to its
 * layout resource id. getDataBinder checks in that table that the view's tag and the requested
 * layout id agree, and only then does the switch build the matching Impl. getLayoutId reads the
 * same table from a tag. convertBrIdToString names variable ids, and collectDependencies adds the
 * base adapters mapper so its layouts are looked up too.
 */
package com.lanbetix.merchantapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbetix.merchantapp.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's data binding mapper, written by hand as the data binding compiler would generate it:
 * a layout's root tag ("layout/name_0") picks its *BindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the tags found on layout roots and values the matching R.layout ids. It is only
     * read after the static block, and a layout missing here can be bound by neither getDataBinder
     * nor getLayoutId.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
        LAYOUTS.put("layout/activity_login_0", R.layout.activity_login);
        LAYOUTS.put("layout/activity_new_password_0", R.layout.activity_new_password);
        LAYOUTS.put("layout/activity_qrcode_generator_0", R.layout.activity_qrcode_generator);
        LAYOUTS.put("layout/activity_qrcode_scanner_0", R.layout.activity_qrcode_scanner);
        LAYOUTS.put("layout/activity_redeem_0", R.layout.activity_redeem);
        LAYOUTS.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
        LAYOUTS.put("layout/activity_select_role_0", R.layout.activity_select_role);
        LAYOUTS.put("layout/activity_verify_password_0", R.layout.activity_verify_password);
        LAYOUTS.put("layout/fragment_support_0", R.layout.fragment_support);
        LAYOUTS.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
        LAYOUTS.put("layout/rq_error_popup_0", R.layout.rq_error_popup);
        LAYOUTS.put("layout/transaction_list_0", R.layout.transaction_list);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            // A root with no tag cannot be matched to any layout, so the method fails before the
            // table is read.
            throw new RuntimeException("view must have a tag");
        }
        Integer expected = LAYOUTS.get(tag);
        // The null test comes first because comparing a null Integer with the int layoutId would
        // unbox it and throw. Example: tag "layout/activity_login_0" with layoutId
        // R.layout.activity_redeem finds R.layout.activity_login, the ids differ, and
        // IllegalArgumentException is thrown.
        if (expected == null || expected != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each case repeats a LAYOUTS key, so a new layout needs both an entry there and a case
        // here; a key with no case falls to default and yields null.
        switch ((String) tag) {
            case "layout/activity_forgot_password_0":
                return new ActivityForgotPasswordBindingImpl(component, view);
            case "layout/activity_login_0":
                return new ActivityLoginBindingImpl(component, view);
            case "layout/activity_new_password_0":
                return new ActivityNewPasswordBindingImpl(component, view);
            case "layout/activity_qrcode_generator_0":
                return new ActivityQrcodeGeneratorBindingImpl(component, view);
            case "layout/activity_qrcode_scanner_0":
                return new ActivityQrcodeScannerBindingImpl(component, view);
            case "layout/activity_redeem_0":
                return new ActivityRedeemBindingImpl(component, view);
            case "layout/activity_reset_password_0":
                return new ActivityResetPasswordBindingImpl(component, view);
            case "layout/activity_select_role_0":
                return new ActivitySelectRoleBindingImpl(component, view);
            case "layout/activity_verify_password_0":
                return new ActivityVerifyPasswordBindingImpl(component, view);
            case "layout/fragment_support_0":
                return new FragmentSupportBindingImpl(component, view);
            case "layout/fragment_transaction_details_0":
                return new FragmentTransactionDetailsBindingImpl(component, view);
            case "layout/rq_error_popup_0":
                return new RqErrorPopupBindingImpl(component, view);
            case "layout/transaction_list_0":
                return new TransactionListBindingImpl(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, so this mapper never builds a binding for several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0; for example "layout/unknown_0" returns 0, while
        // "layout/activity_redeem_0" returns R.layout.activity_redeem.
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    // Variable ids as the bindings number them.
    @Override
    public String convertBrIdToString(int localId) {
        // Ids 3 and 5, and any id above 6, fall to default and return null like every other
        // unlisted id.
        switch (localId) {
            case 0: return "_all";
            case 1: return "couponDetailViewModel";
            case 2: return "viewModel";
            case 4: return "position";
            case 6: return "loginviewmodel";
            default: return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call makes a new list and a new base adapters mapper.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
