/*
 * Tests the passport editor's scan path: the scan button depends on the MP+ subscription, a full
 * scan runs through the scanner activity on synthetic camera frames, a visa MRZ is refused, and
 * the scanner falls back to manual entry. NATIVE graphics mode makes bitmaps really drawn, so
 * frames are made by drawing the MRZ text into a bitmap and packing it as NV21. Results cross from
 * scanner to editor by hand through receiveResult. tearDown clears purchases so that a
 * subscription held in one test does not carry into the next.
 */
package us.melrinex.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static us.melrinex.billing.TestStore.setPurchasedSkus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorlatro.scanner.sdk.DocumentScannerActivity;
import com.dorlatro.scanner.sdk.input.MrzParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.ui.benefit.BenefitActivity;
import us.melrinex.ui.widget.DateTimeButton;

/**
 * Job 6: the editor's scanner is for MP+ members on a supported device; a scan fills the form: the scanner on
 * Robolectric's camera sees a passport page with a TD3 MRZ, OpenCV finds the two lines, Tesseract reads them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassportScanTest {

    /**
     * Two 44-character lines. The second holds number X12345678, birth date 800517, sex F and
     * expiry 310102, which scanFillsTheForm expects back as 17 May 1980 and 2 January 2031.
     */
    private static final String MRZ = "P<USADOE<<JANE<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n"
            + "X123456785USA8005171F3101023<<<<<<<<<<<<<<02";

    private Application app;

    @Before
    public void setUp() throws Exception {
        StandIns.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Leaves the store with no subscription for the next test.
        setPurchasedSkus();
    }

    @Test
    public void scanButtonNeedsMpPlus() {
        Activity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();
        // The first click has no subscription, so the MP+ screen opens instead of the scanner.
        click(editor);
        ShadowActivity.IntentForResult benefit = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(BenefitActivity.class.getName(), benefit.intent.getComponent().getClassName());
        // 302 is the code for the MP+ screen, and 301 below is the code for the scanner.
        assertEquals(302, benefit.requestCode & 0xffff); // the fragment's request, under its index

        // Once the subscription is held, the same button opens the scanner.
        setPurchasedSkus("mpc_plus_yearly_1499");
        click(editor);
        ShadowActivity.IntentForResult scanner = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(DocumentScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        assertEquals(301, scanner.requestCode & 0xffff);
    }

    @Test
    public void scanFillsTheForm() throws Exception {
        // A phone's back camera, mounted at 90° with a 1440x1080 preview, and the camera permission.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
        // The camera is opened only to register the 1440x1080 preview size on its parameters, then
        // released so the scanner can open it.
        Camera setup = Camera.open(0);
        shadowOf(setup.getParameters()).addSupportedPreviewSize(1440, 1080);
        setup.release();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        // With the subscription held, the editor opens the scanner by itself for a new passport.
        setPurchasedSkus("mpc_plus_yearly_1499");
        PassportEditActivity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();
        // a new passport: the scanner opens at once
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(DocumentScannerActivity.class.getName(), started.intent.getComponent().getClassName());

        DocumentScannerActivity scanner = Robolectric.buildActivity(DocumentScannerActivity.class, started.intent).setup().get();
        // The preview's surface comes up, as on a device.
        SurfaceView surfaceView = (SurfaceView) ((ViewGroup) scanner.findViewById(R.id.documentScanner_cameraView)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        // Robolectric never creates a real surface, so the holder's callbacks are called by hand
        // to start the preview.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // Reflection reaches the camera inside the scanner's cameraSource, so frames can be pushed
        // into its preview callback.
        Camera camera = ReflectionHelpers.getField(ReflectionHelpers.getField(scanner, "cameraSource"), "camera");
        // The frames differ a little, as a hand-held passport's do.
        byte[][] frames = {passportFrame(28), passportFrame(30), passportFrame(32)};
        // At most 300 frames are pushed, and the loop stops as soon as the scanner finishes with a
        // read. The 50 ms sleep lets background recognition run, and the idle advances the main
        // looper by 100 ms so posted results are delivered.
        for (int i = 0; i < 300 && !scanner.isFinishing(); i++) {
            // Cycles through the text sizes 28, 30 and 32.
            shadowOf(camera).invokePreviewCallback(frames[i % frames.length]);
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        // The scanner's result code and intent go to the editor the same way a platform result
        // would.
        shadowOf(editor).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertEquals("X12345678", text(editor, R.id.etPassportNumber));
        assertEquals("DOE", text(editor, R.id.etLastName));
        assertEquals("JANE", text(editor, R.id.etFirstName));
        assertEquals(LocalDate.of(1980, 5, 17), date(editor, R.id.btnDateOfBirth));
        assertEquals(LocalDate.of(2031, 1, 2), date(editor, R.id.btnDateOfExpiration));
        assertEquals(editor.getString(R.string.sex_female), text(editor, R.id.btnSex));
        assertEquals("USA", text(editor, R.id.btnNationality));
        assertEquals("USA", text(editor, R.id.btnIssuingCountry));
        // A successful scan also shows the success dialog.
        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("scan_successful_dialog"));
    }

    @Test
    public void aScannedVisaIsNotTakenAsAPassport() {
        setPurchasedSkus("mpc_plus_yearly_1499");
        PassportEditActivity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();
        ShadowActivity.IntentForResult scanner = shadowOf(editor).getNextStartedActivityForResult();
        // The reply is built by hand: code 100 with an "mrz" extra parsed from the MRZ whose first
        // letter is changed from P to V.
        shadowOf(editor).receiveResult(scanner.intent, 100,
                new Intent().putExtra("mrz", new MrzParser(Clock.systemUTC()).parse("V" + MRZ.substring(1))));
        ShadowLooper.idleMainLooper();

        assertNotNull(editor.getSupportFragmentManager().findFragmentByTag("not_supported_passport"));
        // The refused scan leaves the passport number empty.
        assertEquals("", text(editor, R.id.etPassportNumber));
    }

    @Test
    public void keyboardAndDeniedCameraLeaveTheFormForManualEntry() {
        setPurchasedSkus("mpc_plus_yearly_1499");
        // The camera permission is denied before the editor opens, for the second scan below.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        PassportEditActivity editor = Robolectric.buildActivity(PassportEditActivity.class,
                PassportEditActivity.Companion.createIntent(app)).setup().get();

        // The first scan (300), whose cancel would close the editor: the keyboard item asks for manual entry.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        DocumentScannerActivity scanner = Robolectric.buildActivity(DocumentScannerActivity.class, started.intent).setup().get();
        // The keyboard item ends the scanner with code 101, and the editor then stays open for
        // manual entry.
        scanner.findViewById(R.id.menuItem_keyboard).performClick();
        assertEquals(101, shadowOf(scanner).getResultCode());
        shadowOf(editor).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());
        assertEquals("", text(editor, R.id.etPassportNumber));

        // The scan button's scanner (301) asks for the camera; the user denies it: 101 again.
        click(editor);
        started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(301, started.requestCode & 0xffff);
        scanner = Robolectric.buildActivity(DocumentScannerActivity.class, started.intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        // Robolectric's package manager is told to report that a rationale should be shown, as it
        // does after a plain denial.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // The denial is delivered by hand; the scanner toasts and ends with 101 again, and the
        // editor still stays open.
        scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(scanner.getString(R.string.airside_scanner_camera_permission_denied), ShadowToast.getTextOfLatestToast());
        assertEquals(101, shadowOf(scanner).getResultCode());
        shadowOf(editor).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertFalse(editor.isFinishing());
    }

    private static void click(Activity editor) {
        editor.findViewById(R.id.btnScanPassport).performClick();
        // The idle lets the click's start be recorded before the caller reads it.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static LocalDate date(Activity activity, int id) {
        // The button's Date is read in UTC, so the comparison does not depend on the test
        // machine's time zone.
        return ((DateTimeButton) activity.findViewById(id)).getDate().toInstant().atZone(ZoneOffset.UTC).toLocalDate();
    }
    /** An NV21 frame of the sensor: the upright 1080x1440 page with the MRZ in a monospace font, turned by the sensor's 90°. */
    private static byte[] passportFrame(int textSize) {
        // The bitmap is 1440x1080, the registered preview size in sensor orientation.
        Bitmap bitmap = Bitmap.createBitmap(1440, 1080, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        // Translating by 1080 and rotating by -90 map page point (x, y) to bitmap (y, 1080 - x),
        // so the page is 1080 wide and 1440 tall and upright. The first MRZ line at (60, 700)
        // lands at bitmap (700, 1020).
        canvas.translate(0, 1080);
        canvas.rotate(-90);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(textSize);
        String[] lines = MRZ.split("\n");
        canvas.drawText(lines[0], 60, 700, paint);
        // The second baseline is 1.5 text sizes lower: 700 + 42, 45 or 48 for sizes 28, 30 and 32.
        canvas.drawText(lines[1], 60, 700 + textSize * 3 / 2, paint);

        int[] pixels = new int[1440 * 1080];
        bitmap.getPixels(pixels, 0, 1440, 0, 0, 1440, 1080);
        // NV21 holds a full-size Y plane followed by interleaved V and U at a quarter of the
        // resolution, so 1440 * 1080 * 3 / 2 = 2,332,800 bytes.
        byte[] nv21 = new byte[pixels.length * 3 / 2];
        // A chroma value of 128 carries no colour, so the frame is grey.
        Arrays.fill(nv21, pixels.length, nv21.length, (byte) 128);
        for (int i = 0; i < pixels.length; i++) {
            // The low byte of an ARGB pixel is its blue channel. Black text on white gives equal
            // R, G and B, so blue serves as the luminance.
            nv21[i] = (byte) pixels[i];
        }
        return nv21;
    }

}
