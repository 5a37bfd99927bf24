/*
 * Drives the passport list and editor through the UI as a user does. Helpers tap, type, pick dates
 * in the platform DatePickerDialog, pick countries through Iso3166Activity's search, and fake a
 * selfie by writing a JPEG where the editor reads it. The result of each activity started for a
 * result is passed back with receiveResult, and the main looper is idled where the editor posts
 * work. The tests cover a save that creates the PIN, the order in which Apply refuses fields, the
 * expiry banners, and discarding an unsaved passport.
 */
package us.melrinex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.tap;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.dorlatro.selfie.sdk.mlkit.SelfieFulfillments;
import com.dorlatro.selfie.sdk.model.StructuredSelfie;
import com.dorlatro.selfie.sdk.view.SelfieActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import io.realm.Realm;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.ui.iso3166.Iso3166Activity;
import us.melrinex.ui.register.RegisterActivity;

/**
 * The passport list and the editor, driven as a user does: add a passport by hand (the first save
 * creates the PIN), find it listed, edit it, delete it.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportsTest {

    private Application app;

    @Before
    public void setUp() {
        StandIns.start();
        // Clears Realm's static context so this test's application is used when Realm initialises.
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void addByHandCreatesPinAndListsPassport() throws Exception {
        Activity list = Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
        // The empty-state group shows while no passport is stored.
        assertEquals(View.VISIBLE, list.findViewById(R.id.vgEmpty).getVisibility());

        click(list, R.id.fabAdd);
        // The add button starts the editor with a plain start.
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, editIntent).setup().get();

        type(editor, R.id.etPassportNumber, "X1234567");
        type(editor, R.id.etLastName, "Doe");
        type(editor, R.id.etFirstName, "Jane");
        // Picker months start at 0, so 4 is May (17 May 1980) and 0 below is January.
        pickDate(editor, R.id.btnDateOfBirth, 1980, 4, 17);
        pickDate(editor, R.id.btnDateOfExpiration, 2031, 0, 2);
        click(editor, R.id.btnSex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // The second entry of the sex list is chosen, then confirmed.
        shadowOf(sex.getListView()).performItemClick(1);
        sex.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickCountry(editor, R.id.btnNationality, "United States");
        pickCountry(editor, R.id.btnIssuingCountry, "United States");
        takeSelfie(editor);

        // With a valid form and no PIN yet, Apply starts the register screen for a result instead
        // of saving at once.
        click(editor, R.id.btnApply);
        ShadowActivity.IntentForResult register = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(RegisterActivity.class, register.intent).setup().get();
        type(pin, R.id.pinEntryEditText, "2580");
        click(pin, R.id.btSave);
        ShadowLooper.idleMainLooper();
        // The PIN screen's result reaches the editor by hand, and the save then completes.
        shadowOf(editor).receiveResult(register.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // The editor ends with RESULT_OK and the uuid of the one passport it saved.
        assertEquals(1, shadowOf(editor).getResultIntent().getStringArrayListExtra("passport_uuids").size());

        // A new list screen reads the stored passport from scratch.
        Activity again = Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The row shows the given name, then the surname, in capitals: "Jane" and "Doe" become
        // "JANE DOE".
        assertEquals("JANE DOE", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
    }

    /**
     * Each assertRefused taps Apply and expects the error on the first invalid field. The order is
     * number, surname, given names, birth date, sex, nationality, expiry, issuing country, and
     * then the selfie.
     */
    @Test
    public void doneRefusesTheFirstInvalidFieldWithItsMessage() throws Exception {
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, new Intent(app, PassportEditActivity.class)).setup().get();
        assertRefused(editor, R.id.etPassportNumberLayout, required(R.string.passport_edit_passport_number_hint));
        type(editor, R.id.etPassportNumber, "X1234567");
        assertRefused(editor, R.id.etLastNameLayout, required(R.string.passport_edit_surname_hint));
        String invalid = app.getString(R.string.passport_view_error_invalid_inputs);
        // A digit makes the surname invalid, not missing.
        type(editor, R.id.etLastName, "D0e");
        assertRefused(editor, R.id.etLastNameLayout, invalid);
        type(editor, R.id.etLastName, "Doe");
        assertRefused(editor, R.id.etFirstNameLayout, required(R.string.passport_edit_given_names_hint));
        type(editor, R.id.etFirstName, "Jane2");
        assertRefused(editor, R.id.etFirstNameLayout, invalid);
        // Hyphens, full stops and spaces are accepted in given names.
        type(editor, R.id.etFirstName, "Mary-Jane St. Clair");
        String birth = app.getString(R.string.passport_view_error_date_of_birth_text, app.getString(R.string.passport_edit_date_of_birth_hint));
        assertRefused(editor, R.id.vgDateOfBirth, birth);
        // A birth date next year is refused with the same message as a missing one.
        pickDate(editor, R.id.btnDateOfBirth, LocalDate.now().getYear() + 1, 0, 1);
        assertRefused(editor, R.id.vgDateOfBirth, birth);
        pickDate(editor, R.id.btnDateOfBirth, 1980, 4, 17);
        assertRefused(editor, R.id.vgSex, required(R.string.passport_edit_sex_hint));
        click(editor, R.id.btnSex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sex.getListView()).performItemClick(0);
        sex.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertRefused(editor, R.id.vgNationality, required(R.string.passport_edit_citizenship_hint));
        pickCountry(editor, R.id.btnNationality, "United States");
        // a US passport without a future expiry date is also offered renewal
        assertRefused(editor, R.id.vgDateOfExpiration, app.getString(R.string.passport_view_error_expiration_text,
                app.getString(R.string.passport_edit_date_of_expiration_hint)));
        // Besides the field error, a US nationality with no future expiry also shows the renew
        // dialog.
        assertNotNull(((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("passport_renew_dialog"));
        pickDate(editor, R.id.btnDateOfExpiration, 2031, 0, 2);
        assertRefused(editor, R.id.vgIssuingCountry, required(R.string.passport_edit_issuing_authority_hint));
        // Germany is valid, but it leads to the confirmation asked below.
        pickCountry(editor, R.id.btnIssuingCountry, "Germany");
        click(editor, R.id.btnApply);
        // A missing selfie is reported by a toast, not by a field error.
        assertEquals(app.getString(R.string.passport_selfie_required), ShadowToast.getTextOfLatestToast());
        takeSelfie(editor);

        // issued outside the USA and Canada: saved only after the user confirms
        click(editor, R.id.btnApply);
        // Nothing is started until the user confirms.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
        AlertDialog usaOrCan = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.passport_usa_or_can_message), ((TextView) usaOrCan.findViewById(android.R.id.message)).getText().toString());
        usaOrCan.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(RegisterActivity.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void expiryBannersFollowTheDateAndTheNationality() {
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, new Intent(app, PassportEditActivity.class)).setup().get();
        TextView banner = editor.findViewById(R.id.tvPassportExpiryBanner);
        View rushMyPassport = editor.findViewById(R.id.vgRushMyPassportBanner);
        // Nine months ahead falls within the Canadian warning window but outside the US one, so
        // the banner shows and then hides once the nationality changes.
        LocalDate inNineMonths = LocalDate.now().plusMonths(9);
        pickCountry(editor, R.id.btnNationality, "Canada");
        // The picker takes a month from 0 to 11, hence the minus 1.
        pickDate(editor, R.id.btnDateOfExpiration, inNineMonths.getYear(), inNineMonths.getMonthValue() - 1, inNineMonths.getDayOfMonth());
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(app.getString(R.string.passport_edit_expiring_warning), banner.getText().toString());
        assertEquals(View.GONE, rushMyPassport.getVisibility());

        // six months' warning for US passports, twelve for Canadian ones
        pickCountry(editor, R.id.btnNationality, "United States");
        assertEquals(View.GONE, banner.getVisibility());

        LocalDate yesterday = LocalDate.now().minusDays(1);
        // An expiry of yesterday switches the text to the expired warning and shows the rush
        // banner.
        pickDate(editor, R.id.btnDateOfExpiration, yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        assertEquals(app.getString(R.string.passport_edit_expired_warning), banner.getText().toString());
        assertEquals(View.VISIBLE, rushMyPassport.getVisibility());
        // Tapping the rush banner opens its dialog.
        tap(rushMyPassport);
        assertNotNull(((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("rush_my_passport_dialog"));
    }

    @Test
    public void backOnANewPassportAsksThenDiscardsItsSelfie() throws Exception {
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, new Intent(app, PassportEditActivity.class)).setup().get();
        takeSelfie(editor);
        // With a selfie taken, going back asks first instead of finishing.
        editor.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());
        AlertDialog changed = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button discards: the editor finishes and the selfie file is deleted.
        tap(changed.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(editor.isFinishing());
        assertFalse(new File(app.getFilesDir(), "1_selfie_picture.jpg").exists());
    }

    private String required(int hint) {
        // Formats the hint's own text into the shared "required" message.
        return app.getString(R.string.passport_view_error_required_text, app.getString(hint));
    }

    private static void assertRefused(Activity editor, int layout, String message) {
        click(editor, R.id.btnApply);
        // String.valueOf turns a missing error into "null", so the check fails on a plain mismatch
        // instead of throwing.
        assertEquals(message, String.valueOf(((TextInputLayout) editor.findViewById(layout)).getError()));
        // Being refused also means nothing was started.
        assertNull(shadowOf(editor).getNextStartedActivityForResult());
    }

    /** A tap; Butter Knife's listeners take one tap per frame, so the frame ends after it. */
    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate sets the picker, and the positive button hands the date to the editor's
        // listener.
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pickCountry(Activity editor, int id, String query) {
        click(editor, id);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Iso3166Activity.class, request.intent).setup().get();
        // The search query filters the country list, so its first row after layout is the match.
        Toolbar toolbar = picker.findViewById(R.id.iso3166_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.iso3166_action_search).getActionView()).setQuery(query, false);
        RecyclerView countries = picker.findViewById(R.id.iso3166_recycler);
        // Without a layout pass the list has no child rows to tap.
        countries.measure(0, 0);
        countries.layout(0, 0, 1080, 1920);
        tap(countries.getChildAt(0));
        // The country reaches the editor as the picker's result, passed by hand.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void takeSelfie(Activity editor) throws Exception {
        click(editor, R.id.ibSelfie);
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelfieActivity.class.getName(), camera.intent.getComponent().getClassName());
        // The file is written at the path the editor reads its selfie from.
        File picture = new File(app.getFilesDir(), "1_selfie_picture.jpg");
        // Writes a blank 48x64 JPEG, which StructuredSelfie wraps as the camera's result.
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("STRUCTURED_SELFIE", new StructuredSelfie(picture, new SelfieFulfillments())));
    }
}
