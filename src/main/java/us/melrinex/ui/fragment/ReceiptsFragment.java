package us.melrinex.ui.fragment;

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

/**
 * Shows either the empty-state container or the receipt list, never both at once.
 */
public class ReceiptsFragment extends BaseFragment {

    @BindView(R.id.receipts_empty_container) ViewGroup receiptsEmptyContainer;
    @BindView(R.id.receipts_container) ReceiptContainer receiptsContainer;

    @Inject RealmRepository realmRepository;
    @Inject Tracker tracker;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Opened here and closed again in b_(); a_() reopens it if it has been closed in between.
        realmRepository.open(t());
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(2131558480, container, false);
    }

    @Override
    public void a_() {
        super.a_();

        // The repository may be closed since c(), so it is opened again before the state check
        // below.
        if (realmRepository.isClosed())
            realmRepository.open(t());

        tracker.trackScreen("receipt");

        // If the repository is still closed, receipts are not read and the empty state is shown.
        if (realmRepository.isClosed()) {
            receiptsEmptyContainer.setVisibility(View.VISIBLE);
            receiptsContainer.setVisibility(View.GONE);
        } else {
            List<MPCReceipt> receipts = MpcUi.getInstance(s()).getReceipts(s());
            // An empty receipt list gets the same empty state as a closed repository.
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
    public void b_() {
        // Closed before super.b_() runs.
        realmRepository.close(t());
        super.b_();
    }

    @OnClick(R.id.fragment_receipts_item) public void onClick(View view) {
        tracker.trackEvent("receipts", "empty_receipt_mpc");
        a_(DeclarationEntryPointActivity.createIntent(r()));
    }
}
