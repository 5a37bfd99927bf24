/*
 * Realm-backed adapter for the passports list. Each bind resets a recycled PassportItemViewHolder.
 * A row whose uuid is pending removal gets an undo overlay or a deferred finish of the removal,
 * and any other row gets its normal state. The bind then fills in the name, masked number, expiry
 * label, banner and selfie state from the passport and today's UTC date. User actions go back
 * through Callback, which PassportsViewImpl implements.
 */
package us.melrinex.ui.passports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.time.LocalDate;
import java.time.ZoneOffset;

import us.melrinex.R;
import us.melrinex.data.model.Passport;
import us.melrinex.ktx.ViewExtensionsKt;
import us.melrinex.ui.view.PassportItemViewHolder;
import us.melrinex.util.DrawableUtil;
import us.melrinex.util.StringUtilKt;

public class PassportsRecyclerViewAdapter extends RealmRecyclerViewAdapter<Passport, PassportItemViewHolder> {

  private final Callback callback;
  private final Context context;

  interface Callback {
    void onEditClicked(String uuid);

    void onDeleteClicked(String uuid);

    void onPassportClicked(String uuid);

    boolean isPendingRemoval(String uuid);

    int getPendingType(String uuid);

    void finishRemoval(String uuid);

    void onRushBannerClick();

    void restorePassport(String uuid, int position);
  }

  PassportsRecyclerViewAdapter(final PassportsViewImpl callback,
      final OrderedRealmCollection<Passport> passports) {
    // With autoUpdate set to true, the adapter listens to the Realm collection, so deletions in
    // the Realm update the list without manual notify calls.
    super(passports, true);
    this.callback = callback;
    this.context = callback.getContext();
  }

  @Override
  public PassportItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    return new PassportItemViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(final PassportItemViewHolder holder, final int position) {
    final Passport passport = getItem(position);

    // A null item leaves the holder untouched, so it keeps what it showed at its last bind.
    if (passport == null) {
      return;
    }

    if (callback.isPendingRemoval(passport.getUuid())) {
      // we need to show the "undo" state of the row
      final int pendingType = callback.getPendingType(passport.getUuid());
      // pendingType is an int, so the Integer constants unbox and compare by value.
      if (pendingType == PassportsPresenterImpl.TYPE_UNDO) {
        // INVISIBLE keeps the row content's space while vgDeleted fades in over 500 ms.
        holder.container.setVisibility(ViewGroup.INVISIBLE);
        ViewExtensionsKt.fadeIn(holder.vgDeleted, 500L);
        holder.btnUndo.setOnClickListener(v -> onUndoClick(passport, holder, v));
        holder.btnDelete.setOnClickListener(v -> onDeleteClick(passport, v));
      } else if (pendingType == PassportsPresenterImpl.TYPE_DELETE) {
        // finish the removal once the row has been laid out
        holder.container.post(() -> finishRemoval(holder, passport));
      } else {
        // Any other stored value fails the bind with an exception.
        throw new IllegalStateException("No case for pendingRemovalType: " + pendingType);
      }
    } else {
      // we need to show the "normal" state of the row
      holder.vgDeleted.setVisibility(View.GONE);
      // This is reset explicitly, like vgDeleted above, because a recycled holder may still show
      // another row's undo state.
      holder.container.setVisibility(ViewGroup.VISIBLE);
    }

    holder.imageViewSelfie.showDrawable(
        DrawableUtil.createRoundedSquareDrawable(context, passport.getSelfiePicturePath()),
        R.string.passport_item_selfie_description
    );
    // Both listeners are cleared first so a recycled holder keeps no stale target; they are set
    // again below only for an outdated selfie or a visible banner.
    holder.imageViewSelfie.setOnClickListener(null);
    holder.rushMyPassportBanner.setOnClickListener(null);
    holder.textViewName.setText(
        String.format("%s %s", passport.getGivenName(), passport.getSurname())
    );

    // An incomplete passport shows a warning line in the warning color and an empty type label,
    // instead of the masked number and nationality.
    if (passport.isComplete()) {
      holder.textViewInfo.setText(
          String.format("%s - %s", StringUtilKt.maskPassportNumber(passport.getNumber()), passport
              .getNationality()
              .getDisplayName())
      );
      holder.textViewInfo.setTextColor(ContextCompat.getColor(context, R.color.passports_info_text));
      holder.textViewType.setText(String.format("%s ", context.getString(R.string.passport_type_label)));
    } else {
      holder.textViewInfo.setText(context.getString(R.string.passport_incomplete));
      holder.textViewInfo.setTextColor(ContextCompat.getColor(context, R.color.passports_warning));
      holder.textViewType.setText("");
    }

    // One UTC date drives the expiry label and the selfie state, and the selfie click lambda
    // captures it, so a later click decides by the bind's date.
    final LocalDate now = LocalDate.now(ZoneOffset.UTC);

    // Expired takes precedence over expiring. The label and banner are hidden only when neither
    // applies, and setBannerVisible shows the banner just for US nationals.
    if (passport.isExpiredOn(now)) {
      setExpiration(holder, R.string.passport_expired_label, passport.isUsaNational());
    } else if (passport.isExpiringWithinWindowOn(now)) {
      setExpiration(holder,
          R.string.passport_expiring_label, passport.isUsaNational());
    } else {
      holder.tvExpiration.setVisibility(View.GONE);
      holder.rushMyPassportBanner.setVisibility(View.GONE);
    }

    updateSelfieState(holder, passport, now);

    holder.container.setOnClickListener(v -> onPassportClick(passport, v));
  }

  private void onUndoClick(final Passport passport, final PassportItemViewHolder holder,
      final View v) {
    // The position is read at click time, so it follows moves made since the bind, and it is -1 if
    // the row is gone.
    callback.restorePassport(passport.getUuid(), holder.getAdapterPosition());
  }

  private void onDeleteClick(final Passport passport, final View v) {
    callback.onDeleteClicked(passport.getUuid());
  }

  private void finishRemoval(final PassportItemViewHolder holder, final Passport passport) {
    // Runs in a post after layout; the container starts sliding back in over 250 ms and the
    // callback is told at once, without waiting for the animation.
    ViewExtensionsKt.slideInFromRight(holder.container, 250L);
    callback.finishRemoval(passport.getUuid());
  }

  private void onPassportClick(final Passport passport, final View v) {
    callback.onPassportClicked(passport.getUuid());
  }

  private void setBannerVisible(final View rushMyPassportBanner, final boolean isUsaNational) {
    if (isUsaNational) {
      rushMyPassportBanner.setVisibility(View.VISIBLE);
      // The bind cleared this listener earlier, so a hidden banner stays without one.
      rushMyPassportBanner.setOnClickListener(this::onBannerClick);
    } else {
      rushMyPassportBanner.setVisibility(View.GONE);
    }
  }

  private void onBannerClick(final View v) {
    callback.onRushBannerClick();
  }

  private void updateSelfieState(final PassportItemViewHolder holder, final Passport passport,
      final LocalDate now) {
    // An outdated selfie is swapped for an outdated marker and becomes clickable, and both views
    // drop to half alpha when the passport is also expired.
    if (passport.isUpdatedOverYearBefore(now)) {
      holder.tvPhotoOutdated.setVisibility(View.VISIBLE);
      holder.imageViewSelfie.showImageAndText(
          R.drawable.ic_passport_photo_outdated,
          R.string.passport_photo_outdated
      );
      holder.imageViewSelfie.setOnClickListener(v -> onSelfieClick(passport, now, v));
      if (passport.isExpiredOn(now)) {
        holder.imageViewSelfie.setAlpha(0.5f);
        holder.tvPhotoOutdated.setAlpha(0.5f);
      } else {
        holder.imageViewSelfie.setAlpha(1.0f);
        holder.tvPhotoOutdated.setAlpha(1.0f);
      }
    } else {
      holder.imageViewSelfie.setAlpha(1.0f);
      holder.tvPhotoOutdated.setVisibility(View.GONE);
    }
  }

  private void onSelfieClick(final Passport passport, final LocalDate now, final View v) {
    // A click on an expired passport's selfie acts like a row click; otherwise it opens editing.
    if (passport.isExpiredOn(now)) {
      callback.onPassportClicked(passport.getUuid());
    } else {
      callback.onEditClicked(passport.getUuid());
    }
  }

  private void setExpiration(final PassportItemViewHolder holder, @StringRes int message,
      final boolean isUsaNational) {
    holder.tvExpiration.setVisibility(View.VISIBLE);
    holder.tvExpiration.setText(context.getString(message));
    setBannerVisible(holder.rushMyPassportBanner, isUsaNational);
  }
}
