/*
 * Launches whichever activity the manifest marks as launcher, with the StandIns servers running
 * and no commerce data. It then measures and draws the window at 1080 x 1920 pixels into a PNG and
 * writes a text tree of the visible views. Both files go under target/start, relative to the
 * working directory.
 */
package us.melrinex;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import static org.junit.Assert.assertNotNull;

/**
 * The start: Robolectric, the host here, starts the app from its manifest (MelriNexApp and the launcher
 * activity) with the stand-in servers running, lets it draw, and writes what is on screen to target/start/screen.png and target/start/views.txt.
 * The display is as large as the picture (1080 x 1920 at mdpi), so the screen is laid out at the size it is drawn.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        // Null selects the commerce server's own data, which grants nothing; this call also sets
        // the device id.
        StandIns.start(null);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity matching MAIN plus LAUNCHER in this package is taken; if none
        // matches, get(0) throws.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        ShadowLooper.idleMainLooper();

        File out = new File("target/start");
        out.mkdirs();
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the bitmap's size. 1080 dp at mdpi is 1080 pixels,
        // so it matches the configured display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen.png"))) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter views = new PrintWriter(new File(out, "views.txt"), "UTF-8")) {
            views.println(activity.getClass().getName());
            dump(root, "", views);
        }
        assertNotNull(activity);
    }

    /**
     * Writes one line per visible view, indented two spaces per level. A view that isn't VISIBLE
     * is skipped together with its whole subtree.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids whose top byte is 0x7f, the app package's resource ids, are printed by name.
        // For example, 0x7f0a0123 >>> 24 is 0x7f; ids of 0 or below, and ids with any other top
        // byte, get no name.
        String id = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Also covers TextView subclasses such as Button and EditText.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
