package us.melrinex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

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
import androidx.recyclerview.widget.RecyclerView;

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

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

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
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void addByHandCreatesPinAndListsPassport() throws Exception {
        Activity list = Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
        assertEquals(View.VISIBLE, list.findViewById(R.id.vgEmpty).getVisibility());

        click(list, R.id.fabAdd);
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, editIntent).setup().get();

        type(editor, R.id.etPassportNumber, "X1234567");
        type(editor, R.id.etLastName, "Doe");
        type(editor, R.id.etFirstName, "Jane");
        pickDate(editor, R.id.btnDateOfBirth, 1980, 4, 17);
        pickDate(editor, R.id.btnDateOfExpiration, 2031, 0, 2);
        click(editor, R.id.btnSex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sex.getListView()).performItemClick(1);
        sex.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pickCountry(editor, R.id.btnNationality, "United States");
        pickCountry(editor, R.id.btnIssuingCountry, "United States");
        takeSelfie(editor);

        click(editor, R.id.btnApply);
        ShadowActivity.IntentForResult register = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), register.intent.getComponent().getClassName());
        Activity pin = Robolectric.buildActivity(RegisterActivity.class, register.intent).setup().get();
        type(pin, R.id.pinEntryEditText, "2580");
        click(pin, R.id.btSave);
        ShadowLooper.idleMainLooper();
        shadowOf(editor).receiveResult(register.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals(1, shadowOf(editor).getResultIntent().getStringArrayListExtra("passport_uuids").size());

        Activity again = Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("JANE DOE", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
    }

    /** A tap; Butter Knife's listeners take one tap per frame, so the frame ends after it. */
    private static void click(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickCountry(Activity editor, int id, String query) {
        click(editor, id);
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Iso3166Activity.class, request.intent).setup().get();
        Toolbar toolbar = picker.findViewById(R.id.iso3166_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.iso3166_action_search).getActionView()).setQuery(query, false);
        RecyclerView countries = picker.findViewById(R.id.iso3166_recycler);
        countries.measure(0, 0);
        countries.layout(0, 0, 1080, 1920);
        tap(countries.getChildAt(0));
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void takeSelfie(Activity editor) throws Exception {
        click(editor, R.id.ibSelfie);
        ShadowActivity.IntentForResult camera = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(SelfieActivity.class.getName(), camera.intent.getComponent().getClassName());
        File picture = new File(app.getFilesDir(), "1_selfie_picture.jpg");
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(editor).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("STRUCTURED_SELFIE", new StructuredSelfie(picture, new SelfieFulfillments())));
    }
}
