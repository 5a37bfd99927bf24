package us.melrinex;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import us.melrinex.data.model.CountryCodeRepository;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.PassportRepository;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps that several tests take on the way to their job. */
public final class TestSteps {

    private TestSteps() {
    }

    /** A complete passport with its selfie, written to the opened store as the editor saves one; returns its uuid. */
    public static String storePassport(Application app, String givenName, String surname, String country,
            Date updatedAt) throws Exception {
        File selfie = new File(app.getFilesDir(), givenName + "_selfie_picture.jpg");
        ImageIO.write(new BufferedImage(48, 64, BufferedImage.TYPE_INT_RGB), "jpg", selfie);
        Realm realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        realm.beginTransaction();
        Passport passport = PassportRepository.createPassport(realm);
        passport.setGivenName(givenName);
        passport.setSurname(surname);
        passport.setSex(1);
        Calendar c = Calendar.getInstance();
        c.set(1980, 1, 2);
        passport.setBirthdate(c.getTime());
        c.set(2035, 1, 2);
        passport.setExpirationDate(c.getTime());
        passport.setNumber(givenName + "12345");
        passport.setNationality(CountryCodeRepository.findOrCreate(realm, country));
        passport.setAuthority(CountryCodeRepository.findOrCreate(realm, country));
        passport.setSelfiePicturePath(selfie.getAbsolutePath());
        passport.setUpdatedAt(updatedAt);
        String uuid = passport.getUuid();
        realm.commitTransaction();
        realm.close();
        return uuid;
    }

    /** Runs each service the app started until it stops itself; returns how many ran. */
    public static int runStartedServices(Application app) throws Exception {
        int count = 0;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(type, intent).create().get();
            waitFor(() -> shadowOf(service).isStoppedBySelf());
            count++;
        }
        return count;
    }

    /** A tap; Butter Knife's listeners take one tap per frame, so the frame ends after it. */
    public static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
