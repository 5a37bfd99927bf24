/*
 * Shows the stored receipts in a tab, or an empty-state panel when there are none or the
 * repository is closed. BaseFragment injects the fields on attach and binds the views after
 * onCreateView. onCreate opens the repository, onResume refreshes visibility and content on every
 * resume, and onDestroy closes the repository. Tapping the bound item logs an event and starts the
 * declaration entry screen.
 */
package us.melrinex.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlatro.mpc.sdk.ui.MpcUi;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;
import com.dorlatro.mpc.sdk.ui.receipt.ReceiptContainer;

import java.util.List;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.RealmRepository;
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity;

public class ReceiptsFragment extends BaseFragment {

    @BindView(R.id.receipts_empty_container) ViewGroup receiptsEmptyContainer;
    @BindView(R.id.receipts_container) ReceiptContainer receiptsContainer;

    /**
     * Filled by ReceiptsFragment$$InjectAdapter.injectMembers; onCreate already uses
     * realmRepository, so injection must happen before it.
     */
    @Inject RealmRepository realmRepository;
    @Inject Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened here and closed again in onDestroy(); onResume() reopens it if it has been closed in between.
        realmRepository.openRealm(requireActivity());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This layout must contain the views named in ReceiptsFragment_ViewBinding, because
        // findRequiredView throws if one is missing.
        return inflater.inflate(2131558480, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The repository may be closed since onCreate(), so it is opened again before the state check
        // below.
        if (realmRepository.isRealmClosed())
            realmRepository.openRealm(requireActivity());

        tracker.trackScreen("receipt");

        // The repository can still be closed after the reopen attempt; in that case the empty
        // panel is shown and no receipts are queried.
        if (realmRepository.isRealmClosed()) {
            receiptsEmptyContainer.setVisibility(View.VISIBLE);
            receiptsContainer.setVisibility(View.GONE);
        } else {
            List<MPCReceipt> receipts = MpcUi.getInstance(getActivity()).getReceipts(getActivity());
            // Each branch leaves exactly one of the two containers visible; receipts are passed to
            // the container only when the list is non-empty.
            if (receipts.isEmpty()) {
                receiptsEmptyContainer.setVisibility(View.VISIBLE);
                receiptsContainer.setVisibility(View.GONE);
            } else {
                receiptsEmptyContainer.setVisibility(View.GONE);
                receiptsContainer.setVisibility(View.VISIBLE);
                receiptsContainer.setReceipts(receipts);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closed before super.onDestroy() runs.
        realmRepository.closeRealm(requireActivity());
        super.onDestroy();
    }

    @OnClick(R.id.fragment_receipts_item) public void onClick(View view) {
        tracker.trackEvent("receipts", "empty_receipt_mpc");
        startActivity(new Intent(requireContext(), DeclarationEntryPointActivity.class));
    }
}
