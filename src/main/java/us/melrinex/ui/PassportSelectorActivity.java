/*
 * Lets the user tick passports stored in Realm and returns the chosen ids to the caller. onCreate
 * registers with the Realm provider, builds a custom action bar with cancel and save buttons, and
 * seeds the adapter with ids passed in under selected_passport_ids. The inner adapter reads
 * passports from Realm by position and keeps its selectedIds list in step with the check boxes.
 * Save sends that list back under the same key, while cancel finishes with no result set.
 */
package us.melrinex.ui;

import androidx.appcompat.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;

import javax.inject.Inject;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.RealmRecyclerViewAdapter;
import us.melrinex.data.model.Passport;
import us.melrinex.ui.view.PassportSelectorItemViewHolder;
import us.melrinex.util.PassportUtil;
import us.melrinex.util.ShadowTransformer;

/**
 * Activity class to show and choose a passport
 *
 */
public class PassportSelectorActivity extends BaseActivity  {
    RecyclerView passportsRecyclerView;

    @Inject RealmProvider realmProvider;
    @Inject DateFormat dateFormat;
    @Inject UnifiedTracker tracker;

    RecyclerViewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When shouldSkipCreate is true, the method returns before registering with the provider
        // or setting any layout.
        if (shouldSkipCreate()) {
            return;
        }
        realmProvider.register(this);
        setContentView(R.layout.activity_passport_selector);

        // The throwaway LinearLayout only supplies layout parameters for inflation; attachToRoot
        // is false, so the header is not added to it and is later handed to the action bar.
        View actionBarHeaderView = getLayoutInflater().inflate(R.layout.header_flight_list_subheader, new LinearLayout(this), false);
        ButterKnife.findById(actionBarHeaderView, R.id.btn_cancel).setOnClickListener(cancelListener);
        ButterKnife.findById(actionBarHeaderView, R.id.btn_save).setOnClickListener(confirmListener);
        TextView actionBarTitleView = (TextView) ButterKnife.findById(actionBarHeaderView, R.id.text_title);
        actionBarTitleView.setText(R.string.title_passport_selector);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(actionBarHeaderView);

        ArrayList<String> selected;
        if (getIntent() != null) {
            // The extra may be absent, giving null here; the adapter constructor turns null or
            // empty input into a new list.
            selected = (ArrayList<String>) getIntent().getSerializableExtra("selected_passport_ids");
        } else {
            selected = new ArrayList<>();
        }

        adapter = new RecyclerViewAdapter(this, selected);

        passportsRecyclerView.setHasFixedSize(true);
        passportsRecyclerView.setLayoutManager(new LinearLayoutManager(PassportSelectorActivity.this));
        passportsRecyclerView.setAdapter(adapter);
        passportsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        tracker.trackScreen("passport_select");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realmProvider.unregister(this);
    }

    View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    View.OnClickListener confirmListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The list holds every id passed in at launch that was not unticked, plus each newly
            // ticked one.
            ArrayList<String> selectedIds = adapter.getSelectedIds();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("selected_passport_ids", selectedIds);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Adapter class used to show {@link us.melrinex.data.model.Passport}s in a RecyclerView
     */
    class RecyclerViewAdapter extends RealmRecyclerViewAdapter<Passport> {
        final PassportSelectorActivity activity;
        /**
         * Ids of ticked passports; itemClickListener edits this list in place.
         */
        final ArrayList<String> selectedIds;

        RecyclerViewAdapter(PassportSelectorActivity activity, ArrayList<String> selectedIds) {
            super();
            this.activity = activity;
            // A non-empty list passed in is kept as the same object, so toggles change it
            // directly; null or empty input gets a new list.
            if (selectedIds != null && selectedIds.size() > 0) {
                this.selectedIds = selectedIds;
            } else {
                this.selectedIds = new ArrayList<>();
            }
        }

        /**
         * Returns the live list, not a copy.
         */
        public ArrayList<String> getSelectedIds() {
            return selectedIds;
        }

        @Override
        public PassportSelectorItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_passport, viewGroup, false);
            // Every holder gets the shared item listener, and tagging the container with its
            // holder lets that listener find the holder from the clicked view.
            PassportSelectorItemViewHolder vh = new PassportSelectorItemViewHolder(v, 0);
            vh.container.setOnClickListener(itemClickListener);
            vh.container.setTag(vh);
            return vh;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder.g() == 0) {
                PassportSelectorItemViewHolder vh = (PassportSelectorItemViewHolder) viewHolder;
                // Position i indexes into a fresh query over all passports, so row order is
                // whatever order queryAll returns; getPassportId relies on the same query to map a
                // position to an id.
                Passport passport = (Passport) Passport.queryAll(activity.realmProvider.getRealm()).get(i);
                // The check box state is set from selectedIds on each bind, so recycled rows show
                // the right state.
                boolean isSelected = selectedIds.contains(passport.getId());
                vh.checkBox.setChecked(isSelected);
                Picasso.with(activity)
                        .load(new File(passport.getImagePath()))
                        .centerCrop()
                        .fit()
                        .into(vh.icon);
                int flagResId = PassportUtil.getFlagResourceId(activity, passport.getIssuingCountry().getCode());
                Picasso.with(activity)
                        .load(flagResId)
                        .transform(new ShadowTransformer())
                        .into(vh.badgeView);
                vh.titleView.setText(passport.getGivenNames() + " " + passport.getSurname());
                vh.subtitleView.setText(passport.getNationality());
                // The expiry date is formatted with the injected qualified DateFormat.
                vh.detailView.setText(activity.dateFormat.format(passport.getExpiryDate()));
            }
        }

        public String getPassportId(int i) {
            Passport passport = (Passport) Passport.queryAll(activity.realmProvider.getRealm()).get(i);
            return passport.getId();
        }

        @Override
        public int getItemCount() {
            // The Realm count is narrowed to int for RecyclerView.
            return (int) Passport.countAll(activity.realmProvider.getRealm());
        }

        View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassportSelectorItemViewHolder vh = (PassportSelectorItemViewHolder) ((ViewGroup) v).getTag();
                int index = vh.d();
                String passportId = getPassportId(index);
                // Toggles both the check box and the list. For example, with selectedIds [a] and a
                // ticked row whose id is a, a tap unticks it and leaves []; a second tap adds a
                // back, giving [a].
                if (vh.checkBox.isChecked()) {
                    vh.checkBox.setChecked(false);
                    selectedIds.remove(passportId);
                } else {
                    vh.checkBox.setChecked(true);
                    selectedIds.add(passportId);
                }
            }
        };
    }
}
