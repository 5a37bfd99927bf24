/*
 * A fragment that shows the user's passports in a RecyclerView, or an empty-state panel when the
 * presenter reports none. User actions (the add button, row taps, swipes, edit and delete clicks,
 * and results from the editor and delete dialog) are forwarded to the injected presenter. The
 * presenter then drives the screen back through the PassportsView methods. A swipe stores the
 * row's position in a field so that a later showUndoBar redraws that row. Most adapter-facing
 * methods reach the adapter through getAdapter, so they depend on showPassports having installed
 * one.
 */
package us.melrinex.ui.passports;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.OrderedRealmCollection;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.data.model.Passport;
import us.melrinex.ktx.TextViewExtensionsKt;
import us.melrinex.ui.base.AbstractFragmentView;
import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.dialog.PassportDeleteDialog;
import us.melrinex.ui.dialog.RushMyPassportDialog;

/**
 * Plays three roles: the PassportsView the presenter drives, the swipe callback handed to
 * PassportsItemTouchCallback, and the row callback handed to each PassportsRecyclerViewAdapter.
 */
public class PassportsViewImpl extends AbstractFragmentView implements PassportsView, PassportsItemTouchCallback.Callback, PassportsRecyclerViewAdapter.Callback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set by the inject adapter before the fragment is used; every user action below is routed
     * through it.
     */
    @Inject
    PassportsPresenter<PassportsView> presenter;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.vgEmpty)
    ViewGroup vgEmpty;

    @BindView(R.id.tvHeader)
    TextView textViewHeader;

    @BindView(R.id.fabAdd)
    FloatingActionButton fabAdd;

    /**
     * Row index of the most recent swipe, written by onItemSwiped and read by showUndoBar. It
     * holds one value only, so a second swipe before showUndoBar replaces the first.
     */
    private int position;

    public PassportsViewImpl() {
    }

    public static PassportsViewImpl newInstance() {
        return new PassportsViewImpl();
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The lines below use recyclerView and fabAdd straight after this call, so the base class
        // is relied on to inflate getLayoutResId's layout and bind those fields here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Without this, the fragment gets no menu callbacks and onOptionsItemSelected never sees
        // the Up arrow.
        setHasOptionsMenu(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Swipes on rows are reported through PassportsItemTouchCallback to this fragment's
        // onItemSwiped, and isSwipeDisabled is asked per row.
        ItemTouchHelper.Callback callback = new PassportsItemTouchCallback(this);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);

        fabAdd.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fab_scale_in));

        setupToolbar();

        return view;
    }

    private void setupToolbar() {
        // getActivity is null once the fragment is detached, hence the check; the cast assumes the
        // host is an AppCompatActivity.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setTitle(R.string.passports_title);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow does not navigate here; it asks the presenter to return its result instead.
        if (item.getItemId() == android.R.id.home) {
            notifyDataChanged();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_passports;
    }

    @OnClick(R.id.fabAdd)
    void onAddClick() {
        presenter.openNewPassport();
    }

    @Override
    public void showEmptyState() {
        vgEmpty.setVisibility(View.VISIBLE);
        TextViewExtensionsKt.setGradientTextColor(textViewHeader, R.color.passports_gradient_start, R.color.passports_accent);
        recyclerView.setVisibility(View.GONE);
        // With the adapter cleared, getAdapter returns null until showPassports runs again, so the
        // adapter-using methods must not be called in the empty state.
        recyclerView.setAdapter(null);
    }

    @Override
    public void showPassports(OrderedRealmCollection<Passport> passports) {
        vgEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter is built on every call over the given Realm collection, with this fragment
        // as its row callback.
        recyclerView.setAdapter(new PassportsRecyclerViewAdapter(this, passports));
    }

    @Override
    public void openMpcUi(String passportId) {
        // This fragment is passed to the dialog, and its outcome comes back through
        // onActivityResult under PassportDeleteDialog.requestCode.
        PassportDeleteDialog dialog = PassportDeleteDialog.newInstance(passportId, this);
        dialog.show(getParentFragmentManager(), "passport_delete_dialog");
    }

    @Override
    public void showUndoBar() {
        // Redraws only the row recorded by the last onItemSwiped, so it can show its pending
        // state.
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public void overrideTransition(int enter, int exit) {
        requireActivity().overridePendingTransition(enter, exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Both request codes are tested separately, and
        // data is used without a null check, so a RESULT_OK result must carry an Intent.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PassportsPresenterImpl.REQUEST_EDIT_PASSPORT) {
                // The editor returns the ids of the passports it changed as a string list under
                // passport_uuids.
                presenter.addChangedPassports(data.getStringArrayListExtra("passport_uuids"));
            }
            if (requestCode == PassportDeleteDialog.requestCode) {
                presenter.deletePassport(data.getStringExtra("passport_id"));
            }
        }
    }

    @Override
    public void hideEmptyState() {
        // Redraws every row of the current adapter.
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void notifyDataChanged() {
        presenter.returnResult();
    }

    @Override
    public boolean isSwipeDisabled(int position) {
        // Maps the row position to its passport uuid through the adapter, so a row already pending
        // removal cannot be swiped again.
        return isPendingRemoval(getAdapter().getItem(position).getUuid());
    }

    @Override
    public boolean isPendingRemoval(String id) {
        return presenter.isPendingRemoval(id);
    }

    @Override
    public int getPendingType(String id) {
        return presenter.getPendingType(id);
    }

    @Override
    public void finishRemoval(String id) {
        presenter.cancelRemoval(id);
    }

    @Override
    public void restorePassport(String id, int position) {
        // The passport is first marked in the presenter, and only then is its row redrawn so that
        // it reflects the new mark.
        presenter.markPendingEdit(id);
        getAdapter().notifyItemChanged(position);
    }

    @Override
    public void onDeleteClicked(String id) {
        presenter.requestDelete(id);
    }

    @Override
    public void onPassportClicked(String id) {
        presenter.editPassport(id);
    }

    @Override
    public void onEditClicked(String id) {
        // An edit click on a row is passed to the presenter's discardSelfie with that row's id.
        presenter.discardSelfie(id);
    }

    @Override
    public void onRushBannerClick() {
        presenter.openRushMyPassport();
    }

    @Override
    public void showRushMyPassportBanner() {
        RushMyPassportDialog rushMyPassportDialog = RushMyPassportDialog.newInstance();
        rushMyPassportDialog.show(getParentFragmentManager(), "rush_my_passport_dialog");
    }

    private PassportsRecyclerViewAdapter getAdapter() {
        // Returns null when no adapter is set, for example after showEmptyState.
        return (PassportsRecyclerViewAdapter) recyclerView.getAdapter();
    }

    @Override
    public void onItemSwiped(int position) {
        // The position is saved before the removal is scheduled, so a showUndoBar that follows
        // redraws this row.
        this.position = position;
        presenter.scheduleRemoval(getAdapter().getItem(position).getUuid());
    }
}
