/*
 * Shows the stored passports in a RecyclerView and offers two actions, adding a passport and
 * opening a web page. The a() override acquires the realm provider before the superclass runs and
 * s() releases it, so the realm the adapter reads is held between those two calls. d() sets up the
 * recycler view with a new PassportsRecyclerAdapter, which reads realmProvider and dateFormat back
 * from this fragment, and q() records a screen view.
 */
package us.melrinex.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.ui.PassportActivity;
import us.melrinex.ui.WebActivity;

public class PassportsFragment extends BaseFragment {

    @Inject
    RealmProvider realmProvider;
    @Inject
    DateFormat dateFormat;
    @Inject
    UnifiedTracker unifiedTracker;

    /**
     * Assigned by PassportsFragment$$ViewInjector and set to null on reset; d() dereferences it,
     * so it has to be bound before d() runs.
     */
    RecyclerView recyclerView;

    @Override
    public void a(Bundle savedInstanceState) {
        realmProvider.acquire(i());
        super.a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_passports, container, false);
        return rootView;
    }

    @Override
    public void d() {
        super.d();
        // Fixed size lets RecyclerView skip relayout of itself when only item contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new PassportsFragment$PassportsRecyclerAdapter(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(i()));
    }

    @Override
    public void q() {
        super.q();
        unifiedTracker.trackScreen("passports");
    }

    @Override
    public void s() {
        super.s();
        realmProvider.release(i());
    }

    void openPassportActivity() {
        PassportActivity.start(i());
    }

    void openTsaPreWebsite() {
        unifiedTracker.trackEvent("general", "tsa_pre");
        final String url = "https://universalenroll.dhs.gov/workflows?workflow=precheck-pre-enroll";
        WebActivity.start(i(), url);
    }
}
