/*
 * Exercises the passport list against an encrypted store that setUp creates by registering a PIN
 * through RegisterActivity. Each test stores passports with TestSteps.storePassport, opens
 * PassportsActivity, and acts on rows found through row(), swipe() and dialog(). row() and swipe()
 * lay the RecyclerView out at 1080 by 1920 so its view holders exist. Results from child screens
 * are handed back with receiveResult. The store is checked through passport(), which opens and
 * closes a Realm built from the app graph's configuration for each lookup.
 */
package us.melrinex.ui.passports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.TestSteps.storePassport;
import static us.melrinex.TestSteps.tap;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.ui.MpcUi;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.PassportRepository;
import us.melrinex.ui.PassportEditActivity;
import us.melrinex.ui.PassportsActivity;
import us.melrinex.ui.register.RegisterActivity;

/**
 * Jobs 7 (edit from the list), 8 (a new selfie from the list) and 9 (delete by swipe), on a store opened with a
 * PIN; back on the list reports the changed and deleted passports to its caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportListTest {

    /**
     * The Robolectric application, used as context by setUp, the helpers and the assertions.
     */
    private Application app;

    @Before
    public void setUp() {
        StandIns.start();
        // Clearing Realm's static context lets the next Realm.init take this test's application
        // rather than one kept from an earlier test.
        ReflectionHelpers.setStaticField(Realm.class, "applicationContext", null);
        app = RuntimeEnvironment.getApplication();
        // Registering a PIN creates the store that the list later reads.
        Activity register = Robolectric.buildActivity(RegisterActivity.class, new Intent(app, RegisterActivity.class)).setup().get();
        ((EditText) register.findViewById(R.id.pinEntryEditText)).setText("2580");
        register.findViewById(R.id.btSave).performClick();
        // Idling lets the save finish before any test stores passports.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anEditedRowIsSavedOnBackAndReportedChanged() throws Exception {
        String uuid = storePassport(app, "ANN", "DOE", "USA", new Date());
        Activity list = list();
        // Tapping the row's container starts the editor for a result and carries the row's uuid as
        // passport_id.
        tap(row(list, 0).findViewById(R.id.container));
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(uuid, edit.intent.getStringExtra("passport_id"));

        // The editor is built from the exact intent the list sent, so it loads the stored
        // passport.
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class, edit.intent).setup().get();
        EditText givenName = editor.findViewById(R.id.etFirstName);
        assertEquals("ANN", givenName.getText().toString());
        givenName.setText("Joan");
        // back with a change asks whether to save it
        editor.onBackPressed();
        // Still running shows that back was held by the save prompt instead of closing the editor.
        assertFalse(editor.isFinishing());
        tap(dialog(editor, "passport_changed_dialog").getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Robolectric does not pass results between activities by itself. The editor's result is
        // therefore handed to the list by hand, keyed by the same intent the list started.
        shadowOf(list).receiveResult(edit.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        ShadowLooper.idleMainLooper();

        // The row shows the given name in capitals joined with the surname: "Joan" and "DOE"
        // become "JOAN DOE".
        assertEquals("JOAN DOE", ((TextView) row(list, 0).findViewById(R.id.textViewName)).getText().toString());
        list.onBackPressed();
        // Back on the list puts the changed and deleted passport ids in its result intent. Here
        // one id is changed and none is deleted.
        assertEquals(Collections.singletonList(uuid), shadowOf(list).getResultIntent().getStringArrayListExtra("passports_changed"));
        assertTrue(shadowOf(list).getResultIntent().getStringArrayListExtra("passports_deleted").isEmpty());
    }

    @Test
    public void swipeOffersUndoThenDeletesTheRowOnly() throws Exception {
        String first = storePassport(app, "ANN", "DOE", "USA", new Date());
        String second = storePassport(app, "BOB", "DOE", "USA", new Date());
        // The selfie path is read before the delete, so the file's removal can be checked
        // afterwards.
        String selfie = passport(first).getSelfiePicturePath();
        Activity list = list();
        RecyclerView rows = list.findViewById(R.id.recycler_view);

        // The first swipe on row 0 swaps the row's content for the delete and undo panel. The row
        // is not removed, so the adapter count stays at 2.
        swipe(rows, 0);
        View row = row(list, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.vgDeleted).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.container).getVisibility());
        tap(row.findViewById(R.id.btnUndo));
        // One second of looper time lets the undo finish before visibility is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.container).getVisibility());
        assertEquals(2, rows.getAdapter().getItemCount());

        swipe(rows, 0);
        // Confirming delete on the swiped row removes only that row. The second passport moves up
        // to position 0.
        tap(row(list, 0).findViewById(R.id.btnDelete));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("BOB DOE", ((TextView) row(list, 0).findViewById(R.id.textViewName)).getText().toString());
        assertNull(passport(first));
        assertNotNull(passport(second));
        // Deleting a passport also deletes its selfie file.
        assertFalse(new File(selfie).exists());
        list.onBackPressed();
        // Only the first passport's id is reported as deleted.
        assertEquals(Collections.singletonList(first), shadowOf(list).getResultIntent().getStringArrayListExtra("passports_deleted"));
    }

    @Test
    public void aPassportWithAReceiptIsDeletedOnlyWhenConfirmed() throws Exception {
        String uuid = storePassport(app, "ANN", "DOE", "USA", new Date());
        Calendar day = Calendar.getInstance();
        // A saved receipt with the same uuid is what makes the delete ask for confirmation. The
        // builder fills every field with minimal values and a 1x1 bitmap.
        MpcUi.getInstance(app).saveReceipts(app, Collections.singletonList(Receipt.newBuilder().setUuid(uuid)
                .setDocumentNumber("X1234567").setIssuingCountry("USA").setCitizenship("USA").setGivenName("ANN")
                .setSurname("DOE").setBirthDate(day).setExpirationDate(day).setQrCode("qr").setValidUntil(day)
                .setValidUntilText("").setPicture(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)).build()));
        Activity list = list();

        swipe(list.findViewById(R.id.recycler_view), 0);
        tap(row(list, 0).findViewById(R.id.btnDelete));
        // The negative button cancels the delete, so the passport stays in the store.
        tap(dialog(list, "passport_delete_dialog").getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNotNull(passport(uuid));

        // Delete is tapped again without a new swipe, so the row is still showing its delete
        // panel.
        tap(row(list, 0).findViewById(R.id.btnDelete));
        tap(dialog(list, "passport_delete_dialog").getButton(DialogInterface.BUTTON_POSITIVE));
        assertNull(passport(uuid));
        // Confirming removes the receipt as well. With no rows left, the empty view is shown.
        assertFalse(MpcUi.getInstance(app).hasReceipt(app, uuid));
        assertEquals(View.VISIBLE, list.findViewById(R.id.vgEmpty).getVisibility());
    }

    @Test
    public void anOutdatedSelfieIsRetakenFromTheListAndStored() throws Exception {
        Calendar twoYearsAgo = Calendar.getInstance();
        // A passport dated two years back counts as outdated here, which the tvPhotoOutdated label
        // shows.
        twoYearsAgo.add(Calendar.YEAR, -2);
        String uuid = storePassport(app, "ANN", "DOE", "USA", twoYearsAgo.getTime());
        String oldSelfie = passport(uuid).getSelfiePicturePath();
        Activity list = list();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvPhotoOutdated).getVisibility());

        // the camera permission refused: the SDK's code 2, told to the user, and nothing stored
        tap(row(list, 0).findViewById(R.id.imageViewSelfie));
        ShadowActivity.IntentForResult camera = shadowOf(list).getNextStartedActivityForResult();
        Activity selfieScreen = Robolectric.buildActivity(SelfieActivity.class, camera.intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(selfieScreen).getLastRequestedPermission();
        // The rationale flag is set before the denial is delivered. The selfie screen therefore
        // sees a refusal that can still be asked again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        selfieScreen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // The selfie screen's own result code and intent go to the list, in the order a device
        // would deliver them.
        shadowOf(list).receiveResult(camera.intent, shadowOf(selfieScreen).getResultCode(), shadowOf(selfieScreen).getResultIntent());
        assertEquals(app.getString(R.string.capture_will_retake), ShadowToast.getTextOfLatestToast());
        assertEquals(oldSelfie, passport(uuid).getSelfiePicturePath());

        tap(row(list, 0).findViewById(R.id.imageViewSelfie));
        camera = shadowOf(list).getNextStartedActivityForResult();
        // Any existing file serves as the new picture, because the list stores its absolute path.
        File picture = new File(app.getFilesDir(), "2_selfie_picture.jpg");
        assertTrue(picture.createNewFile());
        shadowOf(list).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("STRUCTURED_SELFIE", new StructuredSelfie(picture, new SelfieFulfillments())));
        ShadowLooper.idleMainLooper();

        Passport passport = passport(uuid);
        assertEquals(picture.getAbsolutePath(), passport.getSelfiePicturePath());
        // nationalId is expected to be the URL-safe Base64 of the SHA-256 of the picture's path,
        // followed by a newline. A 32-byte digest encodes to 44 characters, so the value is 45
        // characters long.
        String hash = Base64.getUrlEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                .digest(picture.getAbsolutePath().getBytes(StandardCharsets.UTF_8)));
        assertEquals(hash + "\n", passport.realmGet$nationalId());
        // An updatedAt within the last minute shows that saving the new selfie stamped the current
        // time.
        assertTrue(System.currentTimeMillis() - passport.realmGet$updatedAt().getTime() < 60_000);
        // The replaced selfie file is deleted from disk.
        assertFalse(new File(oldSelfie).exists());
        assertEquals(app.getString(R.string.selfie_photo_stored_success), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvPhotoOutdated).getVisibility());
    }

    /**
     * Builds a new PassportsActivity on each call, brought up with setup() so its rows are bound
     * from the store.
     */
    private Activity list() {
        return Robolectric.buildActivity(PassportsActivity.class, new Intent(app, PassportsActivity.class)).setup().get();
    }

    private static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Robolectric runs no layout pass on its own. Without measure and layout,
        // findViewHolderForAdapterPosition finds no holder and the .itemView call throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger moved from right to left across the row, then the swipe's animation to its end. */
    private static void swipe(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        // Every event uses the row's vertical centre, so the whole gesture stays on that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 1000 and then moves in 50 px steps from 950 to 100. That is 18
        // moves, 10 ms apart, and the up comes 10 ms later: a leftward drag of 900 px over 190 ms.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, y, 0));
        for (int x = 950; x >= 100; x -= 50) {
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 100, y, 0));
        // One second of looper time runs the swipe's settle animation to its end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static AlertDialog dialog(Activity activity, String tag) {
        // Idling first lets a dialog fragment committed by the last tap attach before it is looked
        // up by tag.
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentByTag(tag)).getDialog();
    }

    private Realm realm() {
        // Uses the RealmConfiguration held in the app's graph, so it opens the same store that
        // setUp created.
        return Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
    }

    /**
     * Opens a Realm for each lookup and closes it before returning. The result is null when no
     * passport has the uuid, which the delete tests rely on.
     */
    private Passport passport(String uuid) {
        Realm realm = realm();
        Passport passport = PassportRepository.findByUuid(realm, uuid);
        realm.close();
        return passport;
    }
}
