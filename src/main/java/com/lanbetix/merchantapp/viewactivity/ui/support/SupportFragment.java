/*
 * Shows support contact details (phone, email and address) for the saved language, fetched through
 * a fragment-scoped view model and rendered into a data-bound layout. When the device is offline,
 * or the response carries an error or no details, an error panel replaces the details. The retry
 * button repeats the connectivity check and fetch. Tapping the email or phone row hands off to a
 * mail chooser or the dialer. Once the host activity exists, its action bar is hidden and its
 * window is made fullscreen.
 */
package com.lanbetix.merchantapp.viewactivity.ui.support;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.Services.Repository.ApiResponse;
import com.lanbetix.merchantapp.databinding.FragmentSupportBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.DialogsUtils;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewmodel.CouponDetailViewModel;

public class SupportFragment extends Fragment {

    private View root;
    private ProgressDialog myDialog;
    private FragmentSupportBinding fragmentSupportBinding;
    private CouponDetailViewModel viewModel;
    private LocalLanguagePrefManager localLanguagePrefManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        // Records this fragment's name in a static field on the main activity before any other
        // setup runs.
        MerchantMainActivity.currentFragment="SupportFragment";
        fragmentSupportBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        root = fragmentSupportBinding.getRoot();
        // Scoped to this fragment, so the lookup inside getSupport returns this same instance.
        viewModel = ViewModelProviders.of(this).get(CouponDetailViewModel.class);

        // Must be created before getSupport runs, because that method reads the language from it.
        localLanguagePrefManager = new LocalLanguagePrefManager(getContext());

        // When offline, only the error panel is shown and no request is made, so the retry button
        // is the only later way to load details.
        if (!NetworkUtil.getConnectivityStatusString(getContext())) {
            fragmentSupportBinding.supportErrorLayout.setVisibility(View.VISIBLE);
            fragmentSupportBinding.errorText.setText(R.string.no_internet_message);
        } else {
            getSupport();
        }

        ImageView backBtn = root.findViewById(R.id.backimage);
        backBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is delegated to the host activity.
                getActivity().onBackPressed();
            }
        });

        // Keeps the title's current typeface family and only adds bold.
        fragmentSupportBinding.supportTitle.setTypeface(fragmentSupportBinding.supportTitle.getTypeface(), Typeface.BOLD);

        fragmentSupportBinding.retryBtn.setOnClickListener(v -> {

            // This local dialog shadows the field. It is dismissed after a fixed 1000 ms whether
            // or not the fetch has finished, while getSupport shows and dismisses its own dialog.
            final ProgressDialog myDialog =  DialogsUtils.showProgressDialog(getActivity(), getContext().getString(R.string.loader_text));

            // Same check as on creation. When online, each tap calls getSupport, which registers
            // another observer tied to the view lifecycle.
            if (!NetworkUtil.getConnectivityStatusString(getContext())) {
                fragmentSupportBinding.supportErrorLayout.setVisibility(View.VISIBLE);
                fragmentSupportBinding.errorText.setText(R.string.no_internet_message);
            } else {
                getSupport();
            }

            // The click runs on the main thread, so this Handler posts the dismissal back to the
            // main looper.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    myDialog.dismiss();
                }
            }, 1000);
        });

        fragmentSupportBinding.email.setOnClickListener(v -> {

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("plain/text");
            // EXTRA_EMAIL takes a String array of recipients. The subject and body below are left
            // empty.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ "support@merchant.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            // The chooser lets the user pick which mail app handles the send intent.
            startActivity(Intent.createChooser(emailIntent, ""));

        });

        fragmentSupportBinding.phone.setOnClickListener(v -> {

                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // The number comes from the displayed text, so it is whatever the last
                    // successful response set, or the layout's initial text before then.
                    // ACTION_DIAL only opens the dialer and does not place the call.
                    intent.setData(Uri.parse("tel:" + fragmentSupportBinding.textPhone.getText()));
                    startActivity(intent);
                } catch (Exception e) {
                    // Any failure to start the dialer is logged and otherwise ignored.
                    e.printStackTrace();
                }
        });

        TabFontManager tabFontManager = new TabFontManager();
        BottomNavigationView navView =  getActivity().findViewById(R.id.nav_view);
        tabFontManager.updatedFont(navView, 3, getContext());
        return root;
    }

    /**
     * Shows a progress dialog, then loads support details for the saved language and observes them
     * for the view's lifetime. Each call adds a new observer and replaces the field dialog, so
     * only the latest dialog is dismissed from here.
     */
    private void getSupport() {
        myDialog = DialogsUtils.showProgressDialog(getActivity(), getContext().getString(R.string.loader_text));
        String language = localLanguagePrefManager.getLanguage();
        viewModel = ViewModelProviders.of(this).get(CouponDetailViewModel.class);
        viewModel.getSupportDetails(language).observe(getViewLifecycleOwner(), new Observer<ApiResponse>() {
            @Override
            public void onChanged(ApiResponse response) {
                // The dialog is dismissed before the null check, so it closes even when the
                // response is null.
                if (myDialog != null) {
                    myDialog.dismiss();
                }
                // A null response leaves both panels exactly as they were.
                if (response == null) return;
                // Success needs both details present and no error. If either check fails, the
                // details panel is hidden and the went-wrong message is shown.
                if (response.supportDetails != null &&
                        response.getError() == null) {
                    try {
                        fragmentSupportBinding.supportLayout.setVisibility(View.VISIBLE);
                        fragmentSupportBinding.supportErrorLayout.setVisibility(View.GONE);
                        fragmentSupportBinding.textPhone.setText(response.supportDetails.phone_number);
                        fragmentSupportBinding.textEmailId.setText(response.supportDetails.email);
                        fragmentSupportBinding.textAddress.setText(response.supportDetails.address);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragmentSupportBinding.supportLayout.setVisibility(View.GONE);
                        fragmentSupportBinding.supportErrorLayout.setVisibility(View.VISIBLE);
                        fragmentSupportBinding.errorText.setText(R.string.went_wrong_message);
                    }
                } else {
                    fragmentSupportBinding.supportLayout.setVisibility(View.GONE);
                    fragmentSupportBinding.supportErrorLayout.setVisibility(View.VISIBLE);
                    fragmentSupportBinding.errorText.setText(R.string.went_wrong_message);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // The fullscreen flag is set on the host activity's window, so it affects the whole
        // activity, not only this fragment's view.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }
}
