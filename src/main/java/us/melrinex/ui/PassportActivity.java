/*
 * Screen for entering, editing or deleting a passport record stored in Realm. In onCreate, unless
 * state is being restored, the intent selects one of three paths: load an existing passport by
 * "passport_id", prefill from a scanned "mrz", or start blank. The selfie flow creates a temporary
 * image file and starts a camera for request 100; a successful result makes that file the shown
 * selfie. Saving validates the fields, may first send the user through PIN creation (request 200),
 * then writes the record in a Realm transaction and opens MainActivity. Field state is carried
 * across recreation by the state helper.
 */
package us.melrinex.ui;

import androidx.appcompat.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.solderia.util.ImageUtil;
import com.solderia.util.Objects;
import com.solderia.util.Strings;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import io.realm.Realm;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.Types;
import us.melrinex.data.model.CountryCode;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Receipt;
import us.melrinex.data.mrz.Mrz;
import us.melrinex.ui.camera.CameraActivity;
import us.melrinex.ui.dialog.PassportDeleteDialog;
import us.melrinex.ui.dialog.ScanChosenOneDialog;
import us.melrinex.ui.dialog.ScanPleaseConsiderDialog;
import us.melrinex.ui.dialog.ScanSuccessfulDialog;
import us.melrinex.ui.widget.Button;
import us.melrinex.ui.widget.DateTimeButton;
import us.melrinex.util.Dialogs;
import us.melrinex.util.RealmUtil;

public class PassportActivity extends BaseActivity {

  /**
   * Widget fields are assigned by the view injector and stay null until it has run against the
   * inflated layout.
   */
  EditText passportNumberEditText;
  EditText surnameEditText;
  EditText givenNameEditText;
  DateTimeButton dateOfBirthButton;
  DateTimeButton dateOfExpirationButton;
  Button sexButton;
  Button nationalityButton;
  Button authorityButton;
  android.widget.Button deleteButton;
  android.widget.Button selfieButton;
  ImageButton selfieImageButton;

  /**
   * Injected by the Dagger adapter; timeZone is the UTC-qualified zone used for every date button.
   */
  @Inject RealmProvider realmProvider;
  @Inject TimeZone timeZone;
  @Inject UnifiedTracker tracker;

  /**
   * Null until the user chooses a value or one is loaded; validateFields rejects a null sex.
   */
  Types.Sex sex;
  /**
   * Holds a Types.Country constant name, the form that CountryCode.findByCode receives in
   * savePassport.
   */
  String nationalityCode;
  String authorityCode;
  /**
   * Path of the selfie currently shown. showSelfie sets it, and savePassport persists it.
   */
  String selfiePicturePath;

  /* Because the user can "Cancel" adding a passport after also adding a
     temporary picture via the camera, we have to keep track of the temporary
     picture until he saves.
  */
  String tmpSelfiePicturePath;

  /**
   * Non-null only after a scan whose nationality and authority are both supported;
   * updateFieldIcons acts on it.
   */
  Mrz mrz;
  /**
   * Empty means a new passport: the delete button is hidden and savePassport creates a record
   * instead of updating one.
   */
  String passportId = "";
  /**
   * Keeps only the most recently shown picker dialog, because each show method overwrites it;
   * onDestroy dismisses it.
   */
  private Dialog dialog;

  /**
   * Scanned passports are accepted only when both nationality and authority are in this list.
   */
  private List<Types.Country> supportedCountries = Arrays.asList(
      Types.Country.USA,
      Types.Country.CAN
  );

  //region Activity lifecycle
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Nothing to set up if the realm is open and this screen should close
    if (realmProvider.hasOpenRealm(this) && shouldWeCloseShop()) return;

    // The layout must be set before the date buttons below are touched, because they come from it.
    setContentView(R.layout.activity_passport);

    // Inflated against a throwaway LinearLayout so its layout parameters resolve, but not
    // attached, since it becomes the action bar's custom view.
    View customActionBar = getLayoutInflater().inflate(R.layout.actionbar_passport, new LinearLayout(this), false);
    ButterKnife.findById(customActionBar, R.id.imagebutton_cancel_passport).setOnClickListener(cancelClickListener);
    ButterKnife.findById(customActionBar, R.id.imagebutton_save_passport).setOnClickListener(saveClickListener);

    // All the DateTimeButtons need a TimeZone at which to be set
    dateOfBirthButton.setTimeZone(timeZone);
    dateOfExpirationButton.setTimeZone(timeZone);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayShowCustomEnabled(true);
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setCustomView(customActionBar);

    Intent intent = getIntent();
    // On recreation the fields come from the saved Bundle, so loading again would overwrite them.
    // A "passport_id" extra wins over an "mrz" extra.
    if (savedInstanceState == null) {
      if (intent != null && intent.hasExtra("passport_id")) {
        loadPassportById();
      } else if (intent != null && intent.hasExtra("mrz")) {
        loadFromMrz();
      } else {
        handleNewPassport();
      }
    }
  }

  /**
   * Re-applies the selfie, the field icons and the delete button on every resume. This shows a
   * picture from a restored path, or one returned by the camera.
   */
  @Override protected void onResume() {
    super.onResume();
    tracker.trackScreen("add_passport");
    showSelfie(selfiePicturePath);
    updateFieldIcons();
    updateDeleteButton();
  }

  /**
   * Discards any picture taken since the last save before leaving; after a save the temporary path
   * is already null.
   */
  @Override public void onBackPressed() {
    // If they hit back, let's make sure we delete the temp image
    deleteSelfie(tmpSelfiePicturePath);
    super.onBackPressed();
  }

  //region Dialogs
  void showSexDialog() {
    // The dialog maps the tapped row to Types.Sex.values()[which], so the rows of R.array.sexes
    // must follow the enum's declaration order.
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.select_dialog_item,
        getResources().getStringArray(R.array.sexes));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.hint_sex));
    //noinspection ConstantConditions
    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int which) {
        setSex(Types.Sex.values()[which]);
      }
    });
    dialog = builder.create();
    dialog.show();
  }

  /**
   * Row positions in R.array.countries are mapped straight to Types.Country.values(), so the array
   * must match the enum order.
   */
  @SuppressWarnings("UnusedDeclaration")
  void showNationalityDialog() {
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.select_dialog_item,
        getResources().getStringArray(R.array.countries));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.hint_nationality));
    //noinspection ConstantConditions
    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int which) {
        setNationality(Types.Country.values()[which]);
      }
    });
    dialog = builder.create();
    dialog.show();
  }

  /**
   * R.array.issuing_countries is indexed against Types.Country.values() as well, in the same
   * order.
   */
  @SuppressWarnings("UnusedDeclaration")
  void showAuthorityDialog() {
    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
        this,
        android.R.layout.select_dialog_item,
        getResources().getStringArray(R.array.issuing_countries));
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(getString(R.string.hint_authority));
    //noinspection ConstantConditions
    builder.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialogInterface, int which) {
        setAuthority(Types.Country.values()[which]);
      }
    });
    dialog = builder.create();
    dialog.show();
  }

  //endregion

  void cameraButtonOnClick() {
    startCamera();
  }

  void cameraImageButtonOnClick() {
    startCamera();
  }
  //endregion


  //region Helper methods
  private void handleNewPassport() {
    // Show the one the only dialog
    eventTracker.trackEvent("passport", "passport_new");
    Timber.a("Brand: %s, Model: %s", Build.BRAND, Build.MODEL);
    // The scan prompt dialog appears on a new blank passport only when MelriNexApp.isChosenOne()
    // is true.
    if (MelriNexApp.isChosenOne()) {
      ScanChosenOneDialog.newInstance().show(getSupportFragmentManager(), "scan_chosen_one_dialog");
    }
  }

  /**
   * Keeps the id so that savePassport updates this record and updateDeleteButton shows the delete
   * button; an empty id leaves the form blank.
   */
  private void loadPassportById() {
    // Populate fields with specified passport
    passportId = getIntent().getStringExtra("passport_id");
    if (!Strings.isNotEmpty(passportId)) return;
    eventTracker.trackEvent("passport", "passport_edit");
    realmProvider.executeTransaction(this, new Realm.Transaction() {
      @Override public void execute(Realm realm) {
        final Passport passport = Passport.findById(realm, passportId);

        passportNumberEditText.setText(passport.getPassportNumber().toString());
        surnameEditText.setText(passport.getSurname());
        givenNameEditText.setText(passport.getGivenName());
        dateOfBirthButton.setDate(passport.getDateOfBirth(), timeZone);
        dateOfExpirationButton.setDate(passport.getDateOfExpiration(), timeZone);

        // Sex is stored as an enum ordinal; savePassport writes sex.ordinal(), so reordering
        // Types.Sex would change what stored values mean.
        sex = Types.Sex.values()[passport.getSex()];
        sexButton.setText(Types.getSexNameByIndex(PassportActivity.this, passport.getSex()));

        // The raw codes are kept alongside the displayed names so that savePassport can look the
        // CountryCode rows up again.
        nationalityCode = passport.getNationality().getCode();
        nationalityButton.setText(CountryCode.getDisplayName(PassportActivity.this, passport.getNationality().getCode()));

        authorityCode = passport.getAuthority().getCode();
        authorityButton.setText(CountryCode.getDisplayName(PassportActivity.this, passport.getAuthority().getCode()));

        // Only the path is set here; onResume, which runs after onCreate, displays the picture.
        selfiePicturePath = passport.getSelfiePath();
      }
    });
  }

  /**
   * An unsupported nationality is checked before the authority, so at most one error dialog
   * appears. On either error mrz is cleared and the form stays blank and unlocked.
   */
  private void loadFromMrz() {
    eventTracker.trackEvent("passport", "passport_new_mrz");
    // Load the newly created MRZ into the UI
    mrz = (Mrz) getIntent().getSerializableExtra("mrz");

    if (!supportedCountries.contains(mrz.nationality)) {
      mrz = null;
      showMrzNationalityError();
    } else if (!supportedCountries.contains(mrz.authority)) {
      mrz = null;
      showMrzAuthorityError();
    } else {
      ScanSuccessfulDialog.newInstance().show(getSupportFragmentManager(), "scan_check_successful");

      passportNumberEditText.setText(mrz.passportNumber);
      surnameEditText.setText(mrz.surname);
      givenNameEditText.setText(mrz.givenName);
      dateOfBirthButton.setDate(mrz.dateOfBirth, timeZone);
      dateOfExpirationButton.setDate(mrz.dateOfExpiration, timeZone);

      sex = mrz.sex;
      sexButton.setText(Types.getSexName(this, mrz.sex));

      // name() yields the same code form that setNationality stores, for example "USA" for
      // Types.Country.USA.
      nationalityCode = mrz.nationality.name();
      nationalityButton.setText(CountryCode.getDisplayName(this, mrz.nationality.name()));

      authorityCode = mrz.authority.name();
      authorityButton.setText(CountryCode.getDisplayName(this, mrz.authority.name()));
    }
  }

  /**
   * Deletes the previous temporary picture so retakes don't pile up files, then creates a new file
   * whose path the camera writes into. An external camera app is used when useExternalCamera() is
   * true, otherwise the in-app CameraActivity.
   */
  private void startCamera() {
    eventTracker.trackEvent("internal", "internal_camera_start");

    // And be sure to kill the old picture.  We'll get a replacement
    deleteSelfie(tmpSelfiePicturePath);

    // Load the created image file path into the the path field.
    // This is later passed to the Camera activity
    try {
      File file = ImageUtil.createImageFile(this);
      tmpSelfiePicturePath = file.getPath();
    } catch (IOException e) {
      Timber.b(e, "There was a problem saving the photo...");
    }

    // Make sure we have a picture name at this point else something nasty has happened
    if (Strings.isEmpty(tmpSelfiePicturePath)) {
      // Reached only when no usable path exists; no camera is started.
      Timber.d("No temporary picture available at %s", tmpSelfiePicturePath);
    }

    else if (MelriNexApp.useExternalCamera()) {
      Timber.b("About to start the external camera app");
      Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      // resolveActivity returns null when no installed app handles image capture, and then nothing
      // is launched.
      if (camera.resolveActivity(getPackageManager()) != null) {
        // EXTRA_OUTPUT tells the camera app to write the full-size image into the prepared file.
        Uri uri = Uri.fromFile(new File(tmpSelfiePicturePath));
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 100 marks a camera result for onActivityResult; the in-app camera below
        // uses the same code.
        startActivityForResult(camera, 100);
      } else {
        Timber.d("Could not find an external camera app");
      }
    }

    else {
      Timber.b("About to start the internal camera app");
      Intent camera = new Intent(PassportActivity.this, CameraActivity.class);
      camera.putExtra("IMAGE_PATH", tmpSelfiePicturePath);
      startActivityForResult(camera, 100);
    }
  }

  /**
   * Code 100 is the camera: on RESULT_OK the temporary file becomes the shown selfie, otherwise it
   * is deleted. Code 200 is PIN creation, and only RESULT_OK goes on to save; any other result
   * does nothing.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    eventTracker.trackEventWithValue("internal", "internal_camera_return", resultCode);
    if (requestCode == 100) {
      if (resultCode == RESULT_OK) {
        onSelfieReturned(tmpSelfiePicturePath);
      } else {
        deleteSelfie(tmpSelfiePicturePath);
      }
    } else if (requestCode == 200 && resultCode == RESULT_OK) {
      savePassport();
    }
  }

  /**
   * Briefly acquires the Realm to check whether the passport has answers or a receipt, and
   * releases it before showing any UI. With neither, it deletes at once; otherwise the user must
   * confirm in a dialog.
   */
  void onDeleteClick() {
    realmProvider.acquire(this);
    boolean hasAnswers = Passport.findById(realmProvider.getRealm(), passportId).getAnswers() != null;
    boolean hasReceipt = Receipt.findByPassportId(realmProvider.getRealm(), passportId) != null;
    realmProvider.release(this);

    if(!(hasAnswers || hasReceipt)) {
      deletePassport(passportId);
    } else {
      PassportDeleteDialog.newInstance(passportId).show(getSupportFragmentManager(), "passport_delete_dialog");
    }
  }

  /**
   * Removes the record inside a transaction and then checks how many remain. If none remain, the
   * PIN state is reset and the welcome screen opens; otherwise MainActivity opens.
   */
  private void deletePassport(final String id) {
    realmProvider.executeTransaction(this, new Realm.Transaction() {
      @Override public void execute(Realm realm) {
        Passport.findById(realm, id).remove();
        long rowCount = Passport.count(realm);
        if (rowCount == 0) {
          pinManager.reset();
          WelcomeActivity.start(PassportActivity.this);
        } else {
          MainActivity.start((Context) PassportActivity.this);
        }
      }
    });
  }

  /**
   * Runs only for scanned passports. A scanned passport number or date is disabled and gets a
   * checkmark, while a missing one stays editable with an info icon. Name, sex, nationality and
   * authority get a lock icon but are not disabled here.
   */
  private void updateFieldIcons() {
    if (mrz != null) {
      Drawable checkmark = getResources().getDrawable(R.drawable.ic_checkmark);
      Drawable lockIcon = getResources().getDrawable(R.drawable.ic_lock);
      Drawable infoIcon = getResources().getDrawable(R.drawable.ic_information_outline);

      if (Strings.isNotEmpty(mrz.passportNumber)) {
        passportNumberEditText.setEnabled(false);
        passportNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, checkmark, null);
      } else {
        passportNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null);
      }
      surnameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, lockIcon, null);
      givenNameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, lockIcon, null);

      if (mrz.dateOfBirth != null) {
        dateOfBirthButton.setEnabled(false);
        dateOfBirthButton.setCompoundDrawablesWithIntrinsicBounds(null, null, checkmark, null);
      } else {
        dateOfBirthButton.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null);
      }

      if (mrz.dateOfExpiration != null) {
        dateOfExpirationButton.setEnabled(false);
        dateOfExpirationButton.setCompoundDrawablesWithIntrinsicBounds(null, null, checkmark, null);
      } else {
        dateOfExpirationButton.setCompoundDrawablesWithIntrinsicBounds(null, null, infoIcon, null);
      }

      sexButton.setCompoundDrawablesWithIntrinsicBounds(null, null, lockIcon, null);
      nationalityButton.setCompoundDrawablesWithIntrinsicBounds(null, null, lockIcon, null);
      authorityButton.setCompoundDrawablesWithIntrinsicBounds(null, null, lockIcon, null);
    }
  }

  /**
   * Cancel discards the unsaved picture and closes the screen without writing anything.
   */
  final View.OnClickListener cancelClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      deleteSelfie(tmpSelfiePicturePath);
      finish();
    }
  };

  /**
   * Saves straight away only when no PIN is needed and a Realm is already open. Otherwise
   * PINCreateActivity runs first, and the save happens when it returns RESULT_OK with code 200.
   */
  final View.OnClickListener saveClickListener = new View.OnClickListener() {
    @Override public void onClick(View view) {
      if (!validateFields()) {
        return;
      }

      if (!pinManager.needsPin() && realmProvider.hasOpenRealm(PassportActivity.this)) {
        savePassport();
      } else {
        startActivityForResult(new Intent(PassportActivity.this, PINCreateActivity.class), 200);
      }
    }
  };

  /**
   * Finds the record by passportId or creates a new one, then overwrites every field from the
   * form. Clearing the temporary path afterwards stops back or cancel from deleting a file the
   * passport now owns.
   */
  final void savePassport() {
    realmProvider.executeTransaction(this, new Realm.Transaction() {
      @Override public void execute(Realm realm) {
        Passport passport = null;
        if (Strings.isNotEmpty(passportId)) {
          passport = Passport.findById(realm, passportId);
        }
        if (passport == null) {
          passport = Passport.create(realm);
        }

        // selfiePicturePath is non-empty here because validateFields requires it. When it differs,
        // the old stored picture file is deleted.
        if (!selfiePicturePath.equals(passport.getSelfiePath())) {
          deleteSelfie(passport.getSelfiePath());
        }
        passport.setPassportNumber(passportNumberEditText.getText().toString());
        // Names are stored upper-cased whatever case was typed.
        passport.setSurname(surnameEditText.getText().toString().toUpperCase());
        passport.setGivenName(givenNameEditText.getText().toString().toUpperCase());
        passport.setDateOfBirth(RealmUtil.toRealmDate(dateOfBirthButton.getDate()));
        passport.setSex(sex.ordinal());
        passport.setNationality(CountryCode.findByCode(realm, nationalityCode));
        passport.setDateOfExpiration(RealmUtil.toRealmDate(dateOfExpirationButton.getDate()));
        passport.setAuthority(CountryCode.findByCode(realm, authorityCode));
        passport.setSelfiePath(selfiePicturePath);
        // Besides the path, an encoded form produced by pinManager is stored.
        passport.setEncodedSelfie(pinManager.encode(selfiePicturePath));

        // We saved a new picture
        tmpSelfiePicturePath = null;

        Timber.b("Saving passport with uuid = %s", passportId);
        Toast.makeText(PassportActivity.this, "Passport saved", Toast.LENGTH_LONG).show();
        eventTracker.trackEvent("passport", "passport_save");

        MainActivity.start((Context) PassportActivity.this);
      }
    });
  }

  /**
   * Null input is ignored; the label comes from R.array.countries at the country's ordinal, the
   * same array the picker uses.
   */
  private void setNationality(Types.Country country) {
    if (country != null) {
      nationalityCode = country.name();
      String[] countries = getResources().getStringArray(R.array.countries);
      nationalityButton.setText(countries[country.ordinal()]);
    }
  }

  private void setAuthority(Types.Country country) {
    if (country != null) {
      authorityCode = country.name();
      String[] countries = getResources().getStringArray(R.array.issuing_countries);
      authorityButton.setText(countries[country.ordinal()]);
    }
  }

  // Stops at the first invalid field, so only that field shows an error
  final boolean validateFields() {
    // Checks run in form order, so the first invalid field is the one that shows an error.
    boolean passportNumberHasError = passportNumberEditText.getText().length() == 0;
    if (showFieldError(passportNumberEditText, passportNumberHasError, getString(R.string.error_field_required, getString(R.string.hint_passport_number)))) {
      return false;
    }

    boolean surnameHasError = surnameEditText.getText().length() == 0;
    if (showFieldError(surnameEditText, surnameHasError, getString(R.string.error_field_required, getString(R.string.hint_surname)))) {
      return false;
    }

    boolean givenNameHasError = givenNameEditText.getText().length() == 0;
    if (showFieldError(givenNameEditText, givenNameHasError, getString(R.string.error_field_required, getString(R.string.hint_given_name)))) {
      return false;
    }

    // A birth date must lie strictly before the current time; a date equal to now fails.
    boolean dobHasError = dateOfBirthButton.getDate() == null || dateOfBirthButton.getDate().getTime() >= new Date().getTime();
    if (showFieldError(dateOfBirthButton, dobHasError, getString(R.string.error_date_required,getString(R.string.hint_dob)))) {
      return false;
    }

    boolean sexHasError = sex == null;
    if (showFieldError(sexButton, sexHasError, getString(R.string.error_field_required, getString(R.string.hint_sex)))) {
      return false;
    }

    boolean natHasError = Strings.isEmpty(nationalityCode);
    if (showFieldError(nationalityButton, natHasError, getString(R.string.error_field_required, getString(R.string.hint_nationality)))) {
      return false;
    }

    // Expiration must lie strictly after the current time; a passport that expires exactly now
    // counts as expired.
    boolean expHasError = dateOfExpirationButton.getDate() == null || dateOfExpirationButton.getDate().getTime() <= new Date().getTime();
    if (showFieldError(dateOfExpirationButton, expHasError, getString(R.string.error_date_expired,getString(R.string.hint_expiration)))) {
      return false;
    }

    boolean authHasError = Strings.isEmpty(authorityCode);
    if (showFieldError(authorityButton, authHasError, getString(R.string.error_field_required, getString(R.string.hint_authority)))) {
      return false;
    }

    // A missing selfie has no field to mark, so it is reported with a toast instead.
    if (Strings.isEmpty(selfiePicturePath)) {
      Toast.makeText(PassportActivity.this, getString(R.string.error_picture_required), Toast.LENGTH_SHORT).show();
      return false;
    }

    return true;
  }

  private void setSex(Types.Sex s) {
    if (s != null) {
      sex = s;
      String[] sexes = getResources().getStringArray(R.array.sexes);
      // The label is read from the same R.array.sexes the picker lists, indexed by ordinal.
      sexButton.setText(sexes[s.ordinal()]);
    }
  }

  /**
   * An empty path is ignored, so the shown selfie stays as it was.
   */
  private void onSelfieReturned(String imagePath) {
    if (!Strings.isEmpty(imagePath)) {
      showSelfie(imagePath);
    }
  }

  /**
   * Always overwrites selfiePicturePath, so an empty path clears the selfie and brings back the
   * plain button. Picasso scales and crops the file to fit the image button.
   */
  private void showSelfie(String newPicturePath) {
    selfiePicturePath = newPicturePath;
    Timber.b("Show a selfie with path: %s", newPicturePath);

    if (Strings.isNotEmpty(newPicturePath)) {
      // We have a picture, so hide the "selfie" button and show the picture
      selfieButton.setVisibility(View.GONE);
      selfieImageButton.setVisibility(View.VISIBLE);

      Picasso.with(this)
          .load(new File(newPicturePath))
          .fit()
          .centerCrop()
          .into(selfieImageButton);
    } else {
      // No picture so replace the imagebutton with the "selfie" button
      selfieButton.setVisibility(View.VISIBLE);
      selfieImageButton.setVisibility(View.GONE);
    }
  }

  final void deleteSelfie(String selfiePicturePath) {
    if (!Strings.isEmpty(selfiePicturePath)) {
      // File.delete returns false rather than throwing when the file is already gone; the result
      // is only logged.
      boolean deleted = new File(selfiePicturePath).delete();
      Timber.b("Selfie deleted %s", deleted);
    }
  }

  /**
   * Returns the error flag actually applied. A null view yields false, so validation moves on to
   * the next field.
   */
  private boolean showFieldError(TextView textView, boolean hasError, String error) {
    if (textView == null) {
      hasError = false;
    } else {
      Drawable icon = getResources().getDrawable(android.R.drawable.ic_delete);
      // The icon is given its intrinsic size as bounds, because the two-argument setError uses the
      // drawable as given.
      icon.setBounds(new Rect(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight()));

      if (hasError) {
        textView.setError(error, icon);
      } else {
        textView.setError(null);
      }
    }
    return hasError;
  }
  //endregion

  //region Static helper methods
  public static void start(Context context) {
    // A null context is ignored, and the screen opens blank as a new passport.
    if (context != null) {
      Intent intent = new Intent(context, PassportActivity.class);
      context.startActivity(intent);
    }
  }

  /**
   * The id is passed as the "passport_id" extra, which makes onCreate load that record for
   * editing.
   */
  public static void startWithPassportId(Context context, String passportId) {
    if (context != null) {
      Intent intent = new Intent(context, PassportActivity.class);
      intent.putExtra("passport_id", passportId);
      context.startActivity(intent);
    }
  }

  /**
   * Starts nothing unless both the context and the MRZ are non-null.
   */
  public static void startWithMrz(Context context, Mrz mrz) {
    if(!Objects.anyNull(new Object[] {context, mrz})) {
      Intent intent = new Intent(context, PassportActivity.class);
      intent.putExtra("mrz", mrz);
      context.startActivity(intent);
    }
  }
  //endregion

  private void showMrzNationalityError() {
    // Both scan errors use the same fragment tag and differ only in their message.
    ScanPleaseConsiderDialog.newInstance(getString(R.string.scan_we_dont_understand_nationality)).show(getSupportFragmentManager(), "scan_please_consider_dialog");
  }

  private void showMrzAuthorityError() {
    ScanPleaseConsiderDialog.newInstance(getString(R.string.scan_we_dont_understand_authority)).show(getSupportFragmentManager(), "scan_please_consider_dialog");
  }

  /**
   * Delete is offered only when editing an existing passport.
   */
  private void updateDeleteButton() {
    if (Strings.isNotEmpty(passportId)) {
      deleteButton.setVisibility(View.VISIBLE);
    } else {
      deleteButton.setVisibility(View.GONE);
    }
  }


  /**
   * Dismisses the last picker dialog, if still showing, before the activity is torn down.
   */
  @Override protected void onDestroy() {
    Dialogs.dismissIfShowing(dialog);
    super.onDestroy();
  }

}
