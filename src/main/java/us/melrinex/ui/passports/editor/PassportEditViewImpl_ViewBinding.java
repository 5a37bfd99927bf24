/*
 * Binds PassportEditViewImpl's fields to the views of the passport editor layout and routes their
 * events to the target's handler methods. Clicks go through debouncing listeners, focus changes on
 * the three name and number fields go to one handler, and text changes go through TextWatchers.
 * Every view that gets a listener, and every watcher, is also held here so that unbind can detach
 * exactly what was attached. For date of birth, date of expiration, sex, nationality and issuing
 * country, the outer layout and the inner field both call the same click handler. The inner
 * field's text changes also call onPassportEditTextChanged.
 */
package us.melrinex.ui.passports.editor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import us.melrinex.R;
import us.melrinex.ui.widget.DateTimeButton;
import us.melrinex.ui.widget.ImageOverlayTextView;

/**
 * Unlike the list screen's binding, this binding throws on a second unbind.
 */
public final class PassportEditViewImpl_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind. A null value marks the bindings as already released.
   */
  private PassportEditViewImpl target;

  private View rushMyPassportBannerView;
  /**
   * Each watcher is stored because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher passportNumberWatcher;
  private View passportNumberEditTextView;
  private TextWatcher surnameWatcher;
  private View surnameEditTextView;
  private TextWatcher givenNameWatcher;
  private View givenNameEditTextView;
  private TextWatcher dateOfBirthWatcher;
  private View dateOfBirthButtonView;
  /**
   * The outer layout is held apart from its inner field because each carries its own click
   * listener.
   */
  private View dateOfBirthLayoutView;
  private TextWatcher dateOfExpirationWatcher;
  private View dateOfExpirationButtonView;
  private View dateOfExpirationLayoutView;
  /**
   * The watchers for sex, nationality and issuing country are attached to EditText fields that are
   * otherwise used as buttons.
   */
  private TextWatcher sexWatcher;
  private View sexButtonView;
  private View sexLayoutView;
  private TextWatcher nationalityWatcher;
  private View nationalityButtonView;
  private View nationalityLayoutView;
  private TextWatcher issuingCountryWatcher;
  private View issuingCountryButtonView;
  private View issuingCountryLayoutView;
  private View selfieButtonView;
  private View selfieImageButtonView;
  private View scanButtonView;
  private View cancelButtonView;
  /**
   * The cancel and done views have no field in the target, so these references are the only way to
   * detach their listeners.
   */
  private View doneButtonView;

  /**
   * Every lookup is required, so a layout missing any of these ids makes binding fail at once. The
   * target is final so the anonymous listeners below can capture it.
   */
  public PassportEditViewImpl_ViewBinding(final PassportEditViewImpl target, View source) {
    this.target = target;

    View view;
    // Only bound, with no listener, so unbind just clears the field.
    target.passportExpiryBanner = Utils.findRequiredViewAsType(source, R.id.tvPassportExpiryBanner, "field 'passportExpiryBanner'", TextView.class);
    // The banner is stored as a plain View, so no cast is needed; the description string names
    // both the field and the handler for error messages.
    view = Utils.findRequiredView(source, R.id.vgRushMyPassportBanner, "field 'rushMyPassportBanner' and method 'onClickRushMyPassport'");
    target.rushMyPassportBanner = view;
    rushMyPassportBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRushMyPassport();
      }
    });
    target.passportNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.etPassportNumberLayout, "field 'passportNumberTextInputLayout'", TextInputLayout.class);
    // The description lists the field and the three methods bound to this view, and it is used in
    // the exception text if the id is missing.
    view = Utils.findRequiredView(source, R.id.etPassportNumber, "field 'passportNumberEditText', method 'onEditableTextFieldFocusChange', method 'afterPassportTextChanged', and method 'onPassportEditTextChanged'");
    target.passportNumberEditText = Utils.castView(view, R.id.etPassportNumber, "field 'passportNumberEditText'", EditText.class);
    passportNumberEditTextView = view;
    // The focus listener ignores which view changed and whether focus was gained or lost, so the
    // handler runs on both.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditableTextFieldFocusChange();
      }
    });
    // Under the TextWatcher contract, onTextChanged runs before afterTextChanged for each edit. So
    // onPassportEditTextChanged always precedes afterPassportTextChanged. beforeTextChanged is
    // left empty.
    passportNumberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPassportTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(passportNumberWatcher);
    // The surname field follows the passport number's pattern, with afterSurnameTextChanged as its
    // after-change handler.
    target.surnameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.etLastNameLayout, "field 'surnameTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etLastName, "field 'surnameEditText', method 'onEditableTextFieldFocusChange', method 'afterSurnameTextChanged', and method 'onPassportEditTextChanged'");
    target.surnameEditText = Utils.castView(view, R.id.etLastName, "field 'surnameEditText'", EditText.class);
    surnameEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditableTextFieldFocusChange();
      }
    });
    surnameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterSurnameTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(surnameWatcher);
    // The given-name field follows the same pattern but calls afterNameTextChanged after each
    // edit.
    target.givenNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.etFirstNameLayout, "field 'givenNameTextInputLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.etFirstName, "field 'givenNameEditText', method 'onEditableTextFieldFocusChange', method 'afterNameTextChanged', and method 'onPassportEditTextChanged'");
    target.givenNameEditText = Utils.castView(view, R.id.etFirstName, "field 'givenNameEditText'", EditText.class);
    givenNameEditTextView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onEditableTextFieldFocusChange();
      }
    });
    givenNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterNameTextChanged();
      }
    };
    ((TextView) view).addTextChangedListener(givenNameWatcher);
    // The outer date-of-birth layout is itself clickable and opens the same handler as the inner
    // button, so a tap anywhere on the row behaves alike.
    view = Utils.findRequiredView(source, R.id.vgDateOfBirth, "field 'dateOfBirthTextInputLayout' and method 'onClickDateOfBirth'");
    target.dateOfBirthTextInputLayout = Utils.castView(view, R.id.vgDateOfBirth, "field 'dateOfBirthTextInputLayout'", TextInputLayout.class);
    dateOfBirthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfBirth();
      }
    });
    // The inner DateTimeButton also calls onClickDateOfBirth on click. The watcher below is added
    // through a cast to TextView, so this view must be a TextView.
    view = Utils.findRequiredView(source, R.id.btnDateOfBirth, "field 'dateOfBirthButton', method 'onClickDateOfBirth', and method 'onPassportEditTextChanged'");
    target.dateOfBirthButton = Utils.castView(view, R.id.btnDateOfBirth, "field 'dateOfBirthButton'", DateTimeButton.class);
    dateOfBirthButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfBirth();
      }
    });
    // Only onTextChanged does work, so a date shown in the button counts as an edit;
    // afterTextChanged is empty.
    dateOfBirthWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(dateOfBirthWatcher);
    // The outer date-of-expiration layout opens the same handler as its inner button.
    view = Utils.findRequiredView(source, R.id.vgDateOfExpiration, "field 'dateOfExpirationTextInputLayout' and method 'onClickDateOfExpiration'");
    target.dateOfExpirationTextInputLayout = Utils.castView(view, R.id.vgDateOfExpiration, "field 'dateOfExpirationTextInputLayout'", TextInputLayout.class);
    dateOfExpirationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfExpiration();
      }
    });
    // The inner button is cast to TextView for the watcher below, just like the date-of-birth
    // button.
    view = Utils.findRequiredView(source, R.id.btnDateOfExpiration, "field 'dateOfExpirationButton', method 'onClickDateOfExpiration', and method 'onPassportEditTextChanged'");
    target.dateOfExpirationButton = Utils.castView(view, R.id.btnDateOfExpiration, "field 'dateOfExpirationButton'", DateTimeButton.class);
    dateOfExpirationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDateOfExpiration();
      }
    });
    // Reports each text change of the expiration button as an edit; nothing runs after the change.
    dateOfExpirationWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(dateOfExpirationWatcher);
    // The outer sex layout shares onClickSex with its inner field.
    view = Utils.findRequiredView(source, R.id.vgSex, "field 'sexTextInputLayout' and method 'onClickSex'");
    target.sexTextInputLayout = Utils.castView(view, R.id.vgSex, "field 'sexTextInputLayout'", TextInputLayout.class);
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSex();
      }
    });
    // The sex field is bound as an EditText, yet a click on it calls onClickSex.
    view = Utils.findRequiredView(source, R.id.btnSex, "field 'sexButton', method 'onClickSex', and method 'onPassportEditTextChanged'");
    target.sexButton = Utils.castView(view, R.id.btnSex, "field 'sexButton'", EditText.class);
    sexButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSex();
      }
    });
    // Any text change in the sex field counts as an edit through onPassportEditTextChanged.
    sexWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(sexWatcher);
    // The nationality row uses the same layout-plus-field pattern as sex.
    view = Utils.findRequiredView(source, R.id.vgNationality, "field 'nationalityTextInputLayout' and method 'onClickNationality'");
    target.nationalityTextInputLayout = Utils.castView(view, R.id.vgNationality, "field 'nationalityTextInputLayout'", TextInputLayout.class);
    nationalityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNationality();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNationality, "field 'nationalityButton', method 'onClickNationality', and method 'onPassportEditTextChanged'");
    target.nationalityButton = Utils.castView(view, R.id.btnNationality, "field 'nationalityButton'", EditText.class);
    nationalityButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNationality();
      }
    });
    // Text changes in the nationality field are reported as edits only.
    nationalityWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(nationalityWatcher);
    // The issuing-country row uses the same layout-plus-field pattern.
    view = Utils.findRequiredView(source, R.id.vgIssuingCountry, "field 'issuingCountryTextInputLayout' and method 'onClickIssuingCountry'");
    target.issuingCountryTextInputLayout = Utils.castView(view, R.id.vgIssuingCountry, "field 'issuingCountryTextInputLayout'", TextInputLayout.class);
    issuingCountryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIssuingCountry();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIssuingCountry, "field 'issuingCountryButton', method 'onClickIssuingCountry', and method 'onPassportEditTextChanged'");
    target.issuingCountryButton = Utils.castView(view, R.id.btnIssuingCountry, "field 'issuingCountryButton'", EditText.class);
    issuingCountryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIssuingCountry();
      }
    });
    // Text changes in the issuing-country field are reported as edits only.
    issuingCountryWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPassportEditTextChanged();
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(issuingCountryWatcher);
    // Both selfie views, the ImageButton here and the ImageOverlayTextView below, call
    // cameraButtonOnClick.
    view = Utils.findRequiredView(source, R.id.ibSelfie, "field 'selfieButton' and method 'cameraButtonOnClick'");
    target.selfieButton = Utils.castView(view, R.id.ibSelfie, "field 'selfieButton'", ImageButton.class);
    selfieButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraButtonOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iotvSelfie, "field 'selfieImageButton' and method 'cameraButtonOnClick'");
    target.selfieImageButton = Utils.castView(view, R.id.iotvSelfie, "field 'selfieImageButton'", ImageOverlayTextView.class);
    selfieImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cameraButtonOnClick();
      }
    });
    // The scroll view is only bound, with no listener.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnScanPassport, "field 'scanButton' and method 'onClickScanPassport'");
    target.scanButton = Utils.castView(view, R.id.btnScanPassport, "field 'scanButton'", Button.class);
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanPassport();
      }
    });
    // Bound for its click only; the target gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onClickCancel'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    // The button with id btnApply calls onClickDone.
    view = Utils.findRequiredView(source, R.id.btnApply, "method 'onClickDone'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
  }

  @Override
  public void unbind() {
    PassportEditViewImpl target = this.target;
    // A second unbind is treated as a misuse and throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field leaves the target with no references to this layout's views.
    target.passportExpiryBanner = null;
    target.rushMyPassportBanner = null;
    target.passportNumberTextInputLayout = null;
    target.passportNumberEditText = null;
    target.surnameTextInputLayout = null;
    target.surnameEditText = null;
    target.givenNameTextInputLayout = null;
    target.givenNameEditText = null;
    target.dateOfBirthTextInputLayout = null;
    target.dateOfBirthButton = null;
    target.dateOfExpirationTextInputLayout = null;
    target.dateOfExpirationButton = null;
    target.sexTextInputLayout = null;
    target.sexButton = null;
    target.nationalityTextInputLayout = null;
    target.nationalityButton = null;
    target.issuingCountryTextInputLayout = null;
    target.issuingCountryButton = null;
    target.selfieButton = null;
    target.selfieImageButton = null;
    target.scrollView = null;
    target.scanButton = null;

    // Each listener is detached from the view it was set on, and the stored reference is dropped
    // afterwards.
    rushMyPassportBannerView.setOnClickListener(null);
    rushMyPassportBannerView = null;
    // Text fields carry both a focus listener and a watcher, and both are removed before the
    // references are nulled.
    passportNumberEditTextView.setOnFocusChangeListener(null);
    ((TextView) passportNumberEditTextView).removeTextChangedListener(passportNumberWatcher);
    passportNumberWatcher = null;
    passportNumberEditTextView = null;
    surnameEditTextView.setOnFocusChangeListener(null);
    ((TextView) surnameEditTextView).removeTextChangedListener(surnameWatcher);
    surnameWatcher = null;
    surnameEditTextView = null;
    givenNameEditTextView.setOnFocusChangeListener(null);
    ((TextView) givenNameEditTextView).removeTextChangedListener(givenNameWatcher);
    givenNameWatcher = null;
    givenNameEditTextView = null;
    // The layout and the button of each picker-style row are detached separately because each has
    // its own click listener.
    dateOfBirthLayoutView.setOnClickListener(null);
    dateOfBirthLayoutView = null;
    // The button needs the TextView cast again to remove the watcher that was added through that
    // cast.
    dateOfBirthButtonView.setOnClickListener(null);
    ((TextView) dateOfBirthButtonView).removeTextChangedListener(dateOfBirthWatcher);
    dateOfBirthWatcher = null;
    dateOfBirthButtonView = null;
    dateOfExpirationLayoutView.setOnClickListener(null);
    dateOfExpirationLayoutView = null;
    dateOfExpirationButtonView.setOnClickListener(null);
    ((TextView) dateOfExpirationButtonView).removeTextChangedListener(dateOfExpirationWatcher);
    dateOfExpirationWatcher = null;
    dateOfExpirationButtonView = null;
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    sexButtonView.setOnClickListener(null);
    ((TextView) sexButtonView).removeTextChangedListener(sexWatcher);
    sexWatcher = null;
    sexButtonView = null;
    nationalityLayoutView.setOnClickListener(null);
    nationalityLayoutView = null;
    nationalityButtonView.setOnClickListener(null);
    ((TextView) nationalityButtonView).removeTextChangedListener(nationalityWatcher);
    nationalityWatcher = null;
    nationalityButtonView = null;
    issuingCountryLayoutView.setOnClickListener(null);
    issuingCountryLayoutView = null;
    issuingCountryButtonView.setOnClickListener(null);
    ((TextView) issuingCountryButtonView).removeTextChangedListener(issuingCountryWatcher);
    issuingCountryWatcher = null;
    issuingCountryButtonView = null;
    // Both selfie views had click listeners set, so both are detached.
    selfieButtonView.setOnClickListener(null);
    selfieButtonView = null;
    selfieImageButtonView.setOnClickListener(null);
    selfieImageButtonView = null;
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    // Cancel and done exist only as stored views here, so this is where their listeners are
    // released.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
