package us.melrinex.ui.declarationEntryPoint;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import com.dorlatro.mpc.sdk.ui.airsidetosnotice.TosNoticeActivity;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.StandIns;
import us.melrinex.data.model.CountryCodeRepository;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.PassportRepository;
import us.melrinex.ui.register.RegisterActivity;
import us.melrinex.ui.widget.PinEntryEditText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10 and 14: a declaration from the entry screen (so far: passports, port and line chosen, up to the SDK's notice). */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest {

    @Test
    public void declarationFromEntryScreenToSdkNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns.start();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((PinEntryEditText) register.findViewById(R.id.pinEntryEditText)).setText("1234");
        ((Button) register.findViewById(R.id.btSave)).performClick();
        runStartedServices(app);
        String uuid = storePassport(app, "USA");

        entryController = Robolectric.buildActivity(DeclarationEntryPointActivity.class).setup();
        Activity entry = entryController.get();
        entry.findViewById(R.id.add_passport).performClick();
        Intent selector = result(entry, next(entry), v -> {
            RecyclerView list = v.findViewById(R.id.recyclerView);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).performClick();
            ShadowLooper.idleMainLooper();
            v.findViewById(R.id.fabSelect).performClick();
        });
        assertEquals(uuid, selector.getStringArrayListExtra("passport_uuids").get(0));
        entry.findViewById(R.id.etPort).performClick();
        result(entry, next(entry), v -> clickRow(v, "JFK"));
        assertEquals("New York", ((EditText) entry.findViewById(R.id.etPort)).getText().toString());
        entry.findViewById(R.id.etLine).performClick();
        result(entry, next(entry), v -> clickRow(v, "NW"));
        assertTrue(entry.findViewById(R.id.entryQuestionsButton).isEnabled());
        entry.findViewById(R.id.entryQuestionsButton).performClick();
        Intent notice = next(entry);
        assertEquals(TosNoticeActivity.class.getName(), notice.getComponent().getClassName());
    }

    private static ActivityController<? extends Activity> entryController;

    interface Step {
        void run(Activity activity) throws Exception;
    }

    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Runs the started screen, does the step there and hands its result back to the caller. */
    private static Intent result(Activity caller, Intent intent, Step step) throws Exception {
        entryController.pause().stop();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        step.run(screen);
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        Intent data = shadowOf(screen).getResultIntent();
        shadowOf(caller).receiveResult(intent, shadowOf(screen).getResultCode(), data);
        entryController.restart().start().resume();
        ShadowLooper.idleMainLooper();
        return data;
    }

    private static void clickRow(Activity search, String code) {
        RecyclerView list = search.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View tvCode = holder == null ? null : holder.itemView.findViewById(R.id.tvCode);
            if (tvCode != null && code.equals(((android.widget.TextView) tvCode).getText().toString())) {
                holder.itemView.findViewById(R.id.llContainer).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + code);
    }

    private static String storePassport(Application app, String country) throws Exception {
        File selfie = new File(app.getFilesDir(), "selfie.jpg");
        selfie.createNewFile();
        Realm realm = Realm.getInstance(MelriNexApp.get(app).getGraph().get(RealmConfiguration.class));
        realm.beginTransaction();
        Passport passport = PassportRepository.createPassport(realm);
        passport.setGivenName("Ann");
        passport.setSurname("Example");
        passport.setSex(1);
        Calendar c = Calendar.getInstance();
        c.set(1980, 1, 2);
        passport.setBirthdate(c.getTime());
        c.set(2035, 1, 2);
        passport.setExpirationDate(c.getTime());
        passport.setNumber("123456789");
        passport.setNationality(CountryCodeRepository.findOrCreate(realm, country));
        passport.setAuthority(CountryCodeRepository.findOrCreate(realm, country));
        passport.setSelfiePicturePath(selfie.getAbsolutePath());
        passport.setUpdatedAt(new Date());
        String uuid = passport.getUuid();
        realm.commitTransaction();
        realm.close();
        return uuid;
    }

    private static void runStartedServices(Application app) throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            Service service = Robolectric.buildService(type, intent).create().get();
            for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        }
    }
}
