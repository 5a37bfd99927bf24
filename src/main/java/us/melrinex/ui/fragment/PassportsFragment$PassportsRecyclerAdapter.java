/*
 * Feeds passports to a RecyclerView from a list read once, when the adapter is built, from the
 * fragment's realm. Positions below passports.size() are passports; the extra position, when
 * present, has view type 1, a feedback layout and a fixed id. getItemCount, getItemViewType and
 * getItemId each ask shouldShowFeedback again, so they agree only while its answer stays the same.
 * Binding loads the photo and flag with Picasso, fills the text fields using the fragment's
 * dateFormat and gives each row its own ContainerClickListener.
 */
package us.melrinex.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;
import java.util.UUID;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.data.RealmRecyclerViewAdapter;
import us.melrinex.data.model.Passport;
import us.melrinex.ui.view.PassportFeedbackItemViewHolder;
import us.melrinex.ui.view.PassportItemViewHolder;
import us.melrinex.util.PassportUtil;
import us.melrinex.util.ShadowTransformer;

/**
 * Lists the passports, plus one trailing feedback row while MelriNexApp.shouldShowFeedback()
 * is true.
 */
class PassportsFragment$PassportsRecyclerAdapter extends RealmRecyclerViewAdapter<Passport> {

        final PassportsFragment fragment;
        private List<Passport> passports;

        public PassportsFragment$PassportsRecyclerAdapter(PassportsFragment fragment) {
            this.fragment = fragment;
            // The fragment's realmProvider must already be injected here, since the list comes
            // from Passport.findAll on its realm.
            passports = Passport.findAll(fragment.realmProvider.getRealm());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder viewHolder;
            switch (viewType) {
                // Type 1 is the feedback row, matching getItemViewType; every other type inflates
                // the passport row layout.
                case 1:
                    viewHolder = new PassportFeedbackItemViewHolder(
                            LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_feedback_request, parent, false));
                    break;
                default:
                    viewHolder = new PassportItemViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.view_passport, parent, false),
                            8);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only holders whose g() is 0 get passport data; any other holder is left as inflated,
            // so the feedback position never indexes passports.
            if (holder.g() == 0) {
                PassportItemViewHolder passportItemViewHolder = (PassportItemViewHolder) holder;
                bindPassport(passportItemViewHolder, passports.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // one extra row for the feedback item when it is shown
            return MelriNexApp.shouldShowFeedback() ? passports.size() + 1 : passports.size();
        }

        @Override
        public long getItemId(int position) {
            // Example: with 3 passports and feedback shown, position 3 returns Integer.MAX_VALUE
            // while positions 0 to 2 use their passports' ids.
            if (MelriNexApp.shouldShowFeedback() && position >= passports.size()) {
                return Integer.MAX_VALUE;
            } else {
                // The id must be a UUID string: fromString throws IllegalArgumentException on
                // other text, and timestamp() throws UnsupportedOperationException unless the UUID
                // is version 1.
                return UUID.fromString(passports.get(position).getId()).timestamp();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Example: with 2 passports and feedback shown, getItemCount is 3 and position 2 is
            // type 1; with feedback hidden every position is type 0.
            return MelriNexApp.shouldShowFeedback() && position >= passports.size() ? 1 : 0;
        }

        private void bindPassport(PassportItemViewHolder viewHolder, Passport passport) {
            // fit() waits until the image view is measured and sizes the photo to it; centerCrop
            // then fills the view without distortion.
            Picasso
                    .with(fragment.i()).load(new File(passport.getPhotoPath())).fit()
                    .centerCrop().into(viewHolder.photoImageView);

            int flagResourceId = PassportUtil.getFlagResourceId(fragment.i(),
                    passport.getCountry().getCode());
            Picasso
                    .with(fragment.i()).load(flagResourceId)
                    .transform(new ShadowTransformer()).into(viewHolder.flagImageView);

            viewHolder.nameTextView.setText(passport.getGivenName() + " " + passport.getSurname());

            viewHolder.detailTextView.setText(passport.getDetail());

            // Formatting uses the fragment's injected DateFormat, so binding relies on injection
            // having finished.
            viewHolder.dateTextView.setText(fragment.dateFormat.format(passport.getDate()));

            viewHolder.containerView.setOnClickListener(new PassportsFragment$ContainerClickListener(fragment, passport));
            // The passport is also stored as the row view's tag, so code that holds only the view
            // can recover it.
            viewHolder.itemView.setTag(passport);
        }
    }
