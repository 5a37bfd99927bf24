package us.melrinex;

import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;

import us.melrinex.stub.backend.BackendServer;
import us.melrinex.stub.commerce.CommerceServer;

/**
 * The host's part of a run: the stand-in servers on this machine, at the ports res/values/settings.xml names,
 * started once per JVM, and the device id that a real device has.
 */
public final class StandIns {

    private static boolean started;
    private static BackendServer backend;

    private StandIns() {
    }

    /** As the tests run them: the commerce stand-in serves the tests' data (commerce.json beside this class). */
    public static void start() {
        start(new File(URI.create(StandIns.class.getResource("commerce.json").toString())));
    }

    /** commerceData null: the commerce stand-in's own data, which grants nothing (the README's start). */
    public static synchronized void start(File commerceData) {
        try {
            if (!started) {
                started = true;
                backend = BackendServer.start(BackendServer.DEFAULT_PORT);
                backend.trustInThisJvm();
                CommerceServer.start(CommerceServer.DEFAULT_PORT, CommerceServer.DEFAULT_USER,
                        CommerceServer.DEFAULT_PASSWORD, commerceData);
            }
        } catch (java.net.BindException e) {
            // another Robolectric sandbox of this JVM (with its own copy of this class) runs them already
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /** Takes the backend stand-in off its port, as for a device that can't reach the server. */
    public static synchronized void stopBackend() {
        backend.stop();
    }

    public static synchronized void restartBackend() throws IOException {
        backend = BackendServer.start(BackendServer.DEFAULT_PORT);
    }
}
