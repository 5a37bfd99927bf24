/*
 * Shows the stored passports as a list and tracks which ones the user has picked. Rows come from a
 * live Realm collection, and each row is drawn from the passport's completeness, expiry and photo
 * age, and from whether its uuid is in selectedIds. Taps reach the inner holder, which reports a
 * blocked selection, confirms an outdated photo, prompts to edit an incomplete passport, or
 * toggles the uuid. Each toggle is reported through PassportClickCallback, then one row or every
 * row is redrawn.
 */
package us.melrinex.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import butterknife.OnClick;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.data.model.Passport;
import us.melrinex.ui.PassportEditActivity;
import us.melrinex.ui.view.PassportItemViewHolder;
import us.melrinex.util.DrawableUtil;
import us.melrinex.util.StringUtilKt;

public class PassportSelectorAdapter extends RealmRecyclerViewAdapter<Passport,
        PassportSelectorAdapter.PassportItemExtendedViewHolder> {
    private final PassportClickCallback callback;
    private final Context context;

    /**
     * Uuids of the picked passports in pick order; in single selection it holds at most one entry.
     */
    private final ArrayList<String> selectedIds = new ArrayList<>();
    private boolean singleSelection;
    /**
     * When true, container taps on passports that are not US or Canadian call onSelectionBlocked
     * instead of selecting.
     */
    private final boolean selectionLimited;

    public PassportSelectorAdapter(
            Context context,
            final OrderedRealmCollection<Passport> data,
            boolean selectionLimited,
            boolean singleSelection,
            PassportClickCallback callback) {
        // The true flag lets the Realm adapter refresh the list itself when the collection
        // changes.
        super(data, true);
        this.callback = callback;
        this.context = context;
        this.singleSelection = singleSelection;
        this.selectionLimited = selectionLimited;
    }

    @Override
    public PassportItemExtendedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PassportItemExtendedViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(PassportItemExtendedViewHolder holder, int position) {
        // A missing collection yields null, which validatePassport turns into an
        // IllegalStateException naming the position.
        Passport passport = getData() != null ? getData().get(position) : null;
        validatePassport(passport, position);

        holder.imageViewSelfie.showDrawable(DrawableUtil.createRoundedSquareDrawable(context, passport.getSelfiePicturePath()), R.string.passport_item_selfie_description);
        holder.textViewName.setText(String.format("%s %s", passport.getGivenName(), passport.getSurname()));

        if (passport.isComplete()) {
            holder.textViewInfo.setText(String.format("%s - %s", StringUtilKt.maskPassportNumber(passport.getNumber()),
                    passport.getNationality().getDisplayName()));
            holder.textViewInfo.setTextColor(ContextCompat.getColor(context, R.color.passports_info_text));
            holder.textViewType.setText(String.format("%s ", context.getString(R.string.passport_type_label)));
        } else {
            holder.textViewInfo.setText(context.getString(R.string.passport_incomplete));
            holder.textViewInfo.setTextColor(ContextCompat.getColor(context, R.color.passports_warning));
            holder.textViewType.setText("");
        }

        // One UTC date serves every check in this bind, so expiry, renewal and photo age agree.
        LocalDate updateCheckDate = LocalDate.now(ZoneOffset.UTC);
        // attention takers -- expired stands out
        if (passport.isExpiredOn(updateCheckDate)) {
            holder.tvExpiration.setVisibility(View.VISIBLE);
            holder.tvExpiration.setText(context.getString(R.string.passport_expired_label));
            // soft attention getters
        } else if (passport.isExpiringWithinWindowOn(updateCheckDate)) {
            holder.tvExpiration.setVisibility(View.VISIBLE);
            holder.tvExpiration.setText(context.getString(R.string.passport_expiring_label));
            // hide this otherwise
        } else {
            holder.tvExpiration.setVisibility(View.GONE);
        }

        // Runs after the selfie drawable is set above, so an outdated photo replaces it with the
        // outdated icon.
        updateOutdatedState(holder, passport, updateCheckDate);

        // Dims complete passports that don't need renewal when selection is limited. This block
        // runs after updateOutdatedState, so its selfie alpha wins. Such rows are unclickable for
        // US or Canadian passports; for the rest the container stays clickable so onContainerClick
        // can call onSelectionBlocked.
        if (selectionLimited && passport.isComplete() && !passport.needsRenewalOn(updateCheckDate)) {
            holder.container.setClickable(false);
            holder.imageViewSelfie.setAlpha(0.5f);
            holder.textViewName.setAlpha(0.5f);
            holder.textViewInfo.setAlpha(0.5f);
            if (!passport.isUsaOrCanadian()) {
                holder.container.setClickable(true); //enable for callback actions if selection blocked
            }
        } else {
            holder.container.setClickable(true);
            holder.imageViewSelfie.setAlpha(1f);
            holder.textViewName.setAlpha(1f);
            holder.textViewInfo.setAlpha(1f);
        }

        holder.ivEdit.setVisibility(View.VISIBLE);
        // highlight selected passports
        if (selectedIds.contains(passport.getUuid())) {
            setSelectionState(holder, R.color.passports_accent, View.VISIBLE);
        } else {
            setSelectionState(holder, -1, View.INVISIBLE);
        }
    }

    /**
     * A positive colorFilter is a color resource id: the selfie is tinted with that color at alpha
     * 102 of 255 and the container is marked selected. Zero or below, such as the -1 passed for
     * unselected rows, clears the tint and the selected flag.
     */
    private void setSelectionState(PassportItemExtendedViewHolder holder, int colorFilter, int visibility) {
        if (colorFilter > 0) {
            holder.imageViewSelfie.setColorFilter(ColorUtils.setAlphaComponent(
                    context.getResources().getColor(colorFilter), 102));
            holder.container.setSelected(true);
        } else {
            holder.imageViewSelfie.clearImageFilter();
            holder.container.setSelected(false);
        }

        holder.imageViewCheck.setVisibility(visibility);
    }

    /**
     * A photo last updated over a year before referenceDate shows the outdated label and icon,
     * faded to half alpha when the passport is also expired; otherwise the label is hidden.
     */
    private void updateOutdatedState(PassportItemViewHolder holder, Passport passport, LocalDate referenceDate) {
        if (passport.isUpdatedOverYearBefore(referenceDate)) {
            holder.tvPhotoOutdated.setVisibility(View.VISIBLE);
            holder.imageViewSelfie.showImageAndText(R.drawable.ic_passport_photo_outdated, R.string.passport_photo_outdated);

            if (passport.isExpiredOn(referenceDate)) {
                holder.imageViewSelfie.setAlpha(0.5f);
                holder.tvPhotoOutdated.setAlpha(0.5f);
            } else {
                holder.imageViewSelfie.setAlpha(1f);
                holder.tvPhotoOutdated.setAlpha(1f);
            }
        } else {
            holder.tvPhotoOutdated.setVisibility(View.GONE);
        }
    }

    /**
     * Throws rather than returning, so callers can use the passport unchecked after this call.
     */
    private void validatePassport(Passport passport, int position) {
        if (passport == null) {
            throw new IllegalStateException("Passport is null at position: " + position);
        }
    }

    /**
     * onSelectionChanged receives the adapter's own selectedIds list, not a copy.
     */
    public interface PassportClickCallback {
        void onPassportChosen(String passportId);

        void onSelectionChanged(ArrayList<String> selectedIds);

        void onSelectionBlocked();
    }

    class PassportItemExtendedViewHolder extends PassportItemViewHolder {

        PassportItemExtendedViewHolder(ViewGroup parent) {
            super(parent);
        }

        /**
         * The region check comes first, so under limited selection a passport that is not US or
         * Canadian is blocked even with an outdated photo. An outdated photo goes through a
         * confirm dialog that reports onPassportChosen; only the remaining case toggles selection.
         */
        @OnClick
        void onContainerClick() {
            Passport passport = PassportSelectorAdapter.this.getItem(getAdapterPosition());
            validatePassport(passport, getAdapterPosition());

            if (!passport.isUsaOrCanadian() && selectionLimited) {
                callback.onSelectionBlocked();
            } else if (passport.isUpdatedOverYearBefore(LocalDate.now(ZoneOffset.UTC))) {
                showConfirmDialog(passport.getUuid());
            } else {
                selectPassport(passport);
            }
        }

        @OnClick
        void onSelfieClick() {
            Passport passport = PassportSelectorAdapter.this.getItem(getAdapterPosition());
            validatePassport(passport, getAdapterPosition());
            LocalDate updateCheckDate = LocalDate.now(ZoneOffset.UTC);

            // Expired passports only log and change nothing. Unlike the container tap, an outdated
            // photo here reports onPassportChosen at once, with no dialog.
            if (passport.isExpiredOn(updateCheckDate)) {
                Timber.v("Expired passport cannot be selected or processed for immigration.");
            } else if (!passport.isUsaOrCanadian() && selectionLimited) {
                callback.onSelectionBlocked();
            } else if (passport.isUpdatedOverYearBefore(updateCheckDate)) {
                callback.onPassportChosen(passport.getUuid());
            } else {
                selectPassport(passport);
            }
        }

        /**
         * Opens the editor for this row's passport by uuid; selection is left unchanged.
         */
        @OnClick
        void onEditClick() {
            Passport passport = PassportSelectorAdapter.this.getItem(getAdapterPosition());
            validatePassport(passport, getAdapterPosition());
            context.startActivity(PassportEditActivity.Companion.createIntent(
                    context, passport.getUuid()));
        }

        /**
         * Complete passports toggle selection; incomplete ones open the edit prompt and stay
         * unselected. The redraw below runs in both cases.
         */
        private void selectPassport(Passport passport) {
            if (passport.isComplete()) {
                toggleSelection(passport.getUuid());
            } else {
                showEditPrompt(passport.getUuid());
            }

            // In single selection the earlier pick may sit in another row, so every row is
            // redrawn; otherwise only this row changes.
            if (singleSelection) {
                PassportSelectorAdapter.this.notifyDataSetChanged();
            } else {
                PassportSelectorAdapter.this.notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * Adds the id if absent, first removing any earlier pick in single selection, or removes
         * it if present. Example: with selectedIds [a] in single mode, toggling b gives [b], and
         * toggling b again gives [].
         */
        private void toggleSelection(String id) {
            if (!selectedIds.contains(id)) {
                if (singleSelection) {
                    selectedIds.clear();
                }

                selectedIds.add(id);
            } else {
                selectedIds.remove(id);
            }

            callback.onSelectionChanged(selectedIds);
        }

        /**
         * Cancel just dismisses; the edit button opens the editor for passportId.
         */
        private void showEditPrompt(String passportId) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.passport_incomplete)
                    .setNegativeButton(R.string.passport_selector_cancel, null)
                    .setPositiveButton(R.string.passport_selector_edit, (dialog, which) -> {
                        openEditor(passportId, dialog, which);
                    })
                    .create()
                    .show();
        }

        private void openEditor(String passportId, DialogInterface dialogInterface, int i) {
            context.startActivity(PassportEditActivity.Companion.createIntent(
                    context, passportId));
        }

        /**
         * Only the confirm button reports the choice; cancel leaves the selection unchanged.
         */
        private void showConfirmDialog(String passportId) {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.passport_selector_outdated_title)
                    .setMessage(R.string.passport_selector_outdated_message)
                    .setNegativeButton(R.string.passport_selector_cancel, null)
                    .setPositiveButton(R.string.passport_selector_outdated_confirm, (dialog, which) -> {
                        confirmSelection(passportId, dialog, which);
                    })
                    .create()
                    .show();
        }

        private void confirmSelection(String passportId, DialogInterface dialogInterface, int i) {
            callback.onPassportChosen(passportId);
        }
    }
}
