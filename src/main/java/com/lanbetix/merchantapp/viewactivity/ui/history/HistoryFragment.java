/*
 * Builds the history tab as a RecyclerView whose adapter holds no list: each row gets the shared
 * TransactionViewModel and its position, and the row layout reads its data from there. When
 * online, the view model fetches transactions with the saved key and language. Each response sets
 * the status message and refreshes the whole list. A second LiveData on the same view model
 * carries a tapped transaction, which goes as a serializable argument to the details destination.
 */
package com.lanbetix.merchantapp.viewactivity.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetix.merchantapp.R;
import com.lanbetix.merchantapp.databinding.TransactionListBinding;
import com.lanbetix.merchantapp.helper.TabFontManager;
import com.lanbetix.merchantapp.viewactivity.MerchantMainActivity;
import com.lanbetix.merchantapp.viewactivity.Utility.LocalLanguagePrefManager;
import com.lanbetix.merchantapp.viewactivity.Utility.NetworkUtil;
import com.lanbetix.merchantapp.viewactivity.Utility.PrefManager;
import com.lanbetix.merchantapp.viewmodel.TransactionViewModel;

/**
 * The history tab: the merchant's transactions, one transaction_list row each; a row opens
 * TransactionDetailsFragment.
 */
public class HistoryFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the static marker on MerchantMainActivity to this screen's name each time its view
        // is built.
        MerchantMainActivity.currentFragment = "History";
        View root = inflater.inflate(R.layout.fragment_history, container, false);
        TextView message = root.findViewById(R.id.history_message);
        // Scoped to this fragment, so the view model outlives a re-created view but not the
        // fragment.
        TransactionViewModel viewModel = ViewModelProviders.of(this).get(TransactionViewModel.class);
        RecyclerView list = root.findViewById(R.id.transaction_recycler);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.Adapter<Row> adapter = new RecyclerView.Adapter<Row>() {
            @NonNull
            @Override
            public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new Row(TransactionListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull Row holder, int position) {
                // The binding gets the view model and its position and reads the row's data
                // itself. executePendingBindings applies this at once, so a recycled row does not
                // briefly show the old row's data.
                holder.binding.setViewModel(viewModel);
                holder.binding.setPosition(position);
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                // The row count comes straight from the view model, so the list shows only what
                // the view model holds when notifyDataSetChanged runs.
                return viewModel.getCount();
            }
        };
        list.setAdapter(adapter);

        // When offline, no request is made and the message stays visible over an empty list.
        if (!NetworkUtil.getConnectivityStatusString(getContext())) {
            message.setText(R.string.no_internet_message);
            message.setVisibility(View.VISIBLE);
        } else {
            viewModel.getTransactions(new PrefManager(getContext()).getKey(),
                    new LocalLanguagePrefManager(getContext()).getLanguage())
                    .observe(getViewLifecycleOwner(), response -> {
                        // The no_transactions text is set ahead of time but shown only on a zero
                        // count; for example, a null error with 5 items hides the message.
                        if (response.getError() != null) {
                            message.setText(R.string.went_wrong_message);
                        } else {
                            message.setText(R.string.no_transactions);
                        }
                        message.setVisibility(response.getError() != null || viewModel.getCount() == 0
                                ? View.VISIBLE : View.GONE);
                        // The adapter cannot tell which rows changed, so every response redraws
                        // them all.
                        adapter.notifyDataSetChanged();
                    });
        }
        // Observing with the view's lifecycle removes this observer along with the view, so a
        // re-created view does not stack observers.
        viewModel.getSelected().observe(getViewLifecycleOwner(), result -> {
            Bundle args = new Bundle();
            // The key must match the one TransactionDetailsFragment reads.
            args.putSerializable("transaction", result);
            NavHostFragment.findNavController(this).navigate(R.id.navigation_transaction_details, args);
        });
        // Passes 1 for this tab, where HomeFragment passes 0 and the scan screens pass 2.
        new TabFontManager().updatedFont(getActivity().findViewById(R.id.nav_view), 1, getContext());
        return root;
    }

    /**
     * A holder that only keeps its binding, so onBindViewHolder can set variables on it.
     */
    static class Row extends RecyclerView.ViewHolder {
        final TransactionListBinding binding;

        Row(TransactionListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs once the activity exists. It hides the action bar and sets the full-screen flag on
        // the activity's shared window.
        super.onActivityCreated(savedInstanceState);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
