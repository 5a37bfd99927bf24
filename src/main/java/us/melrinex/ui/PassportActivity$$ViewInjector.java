/*
 * Binds PassportActivity's widget fields to the views in its layout and wires click handling.
 * inject looks up each view by resource id in source, casts it to the field's type and assigns it
 * to target. The sex, nationality, authority, delete and both selfie views also get a debouncing
 * click listener that calls an activity method: the three pickers open dialogs, delete runs
 * onDeleteClick and both selfie views start the camera. reset clears every field it assigned.
 */
package us.melrinex.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.melrinex.R;

public class PassportActivity$$ViewInjector<T extends PassportActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that error message.
    target.passportNumberEditText = finder.castView((view = finder.findRequiredView(source, R.id.edittext_passport_number, "field 'passportNumberEditText'")), R.id.edittext_passport_number, "field 'passportNumberEditText'");
    target.surnameEditText = finder.castView((view = finder.findRequiredView(source, R.id.edittext_surname, "field 'surnameEditText'")), R.id.edittext_surname, "field 'surnameEditText'");
    target.givenNameEditText = finder.castView((view = finder.findRequiredView(source, R.id.edittext_given_name, "field 'givenNameEditText'")), R.id.edittext_given_name, "field 'givenNameEditText'");
    target.dateOfBirthButton = finder.castView((view = finder.findRequiredView(source, R.id.button_dob, "field 'dateOfBirthButton'")), R.id.button_dob, "field 'dateOfBirthButton'");
    target.dateOfExpirationButton = finder.castView((view = finder.findRequiredView(source, R.id.button_expiration, "field 'dateOfExpirationButton'")), R.id.button_expiration, "field 'dateOfExpirationButton'");
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.button_sex, "field 'sexButton' and method 'onClickSex'");
    target.sexButton = finder.castView(view, R.id.button_sex, "field 'sexButton'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a fast double tap opens one dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showSexDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.button_nationality, "field 'nationalityButton' and method 'onClickNationality'");
    target.nationalityButton = finder.castView(view, R.id.button_nationality, "field 'nationalityButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showNationalityDialog();
      }
    });
    view = finder.findRequiredView(source, R.id.button_authority, "field 'authorityButton' and method 'onClickAuthority'");
    target.authorityButton = finder.castView(view, R.id.button_authority, "field 'authorityButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.showAuthorityDialog();
      }
    });
    // Clicks here run onDeleteClick, which either deletes at once or asks for confirmation.
    view = finder.findRequiredView(source, R.id.button_delete_passport, "field 'deleteButton' and method 'onClickDelete'");
    target.deleteButton = finder.castView(view, R.id.button_delete_passport, "field 'deleteButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onDeleteClick();
      }
    });
    // Both selfie views start the camera; showSelfie keeps just one of them visible at a time.
    view = finder.findRequiredView(source, R.id.button_selfie, "field 'selfieButton' and method 'cameraButtonOnClick'");
    target.selfieButton = finder.castView(view, R.id.button_selfie, "field 'selfieButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cameraButtonOnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imagebutton_selfie, "field 'selfieImageButton' and method 'cameraImageButtonOnClick'");
    target.selfieImageButton = finder.castView(view, R.id.imagebutton_selfie, "field 'selfieImageButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cameraImageButtonOnClick();
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void reset(T target) {
    target.passportNumberEditText = null;
    target.surnameEditText = null;
    target.givenNameEditText = null;
    target.dateOfBirthButton = null;
    target.dateOfExpirationButton = null;
    target.sexButton = null;
    target.nationalityButton = null;
    target.authorityButton = null;
    target.deleteButton = null;
    target.selfieButton = null;
    target.selfieImageButton = null;
  }
}
