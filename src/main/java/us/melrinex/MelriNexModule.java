/*
 * Provides the app-wide objects that the feature modules do not: the application and its context,
 * system services, a clock and UTC time values, the device id, and the SDK's configuration, core
 * and scanner objects. Providers marked @Singleton are created once per graph, and the others run
 * on every injection. MelriNexModule$$ModuleAdapter repeats each provider's key, scope and
 * parameters, so any change here must be made there as well.
 */
package us.melrinex;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import com.dorlatro.mpc.sdk.core.MpcConfiguration;
import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.core.annotation.DeviceUuid;
import com.dorlatro.mpc.sdk.ui.annotation.UtcCalendar;
import com.dorlatro.scanner.sdk.manager.DeviceConfiguration;
import com.dorlatro.scanner.sdk.manager.ScannerManager;
import com.dorlatro.scanner.sdk.manager.ScannerRequirements;
import com.dorlatro.scanner.sdk.util.GsonUtil;
import com.google.gson.Gson;

import java.time.Clock;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import us.melrinex.analytics.DummyAnalyticsTracker;
import us.melrinex.analytics.Tracker;
import us.melrinex.annotations.ApplicationContext;
import us.melrinex.annotations.UtcTimeZone;
import us.melrinex.billing.BillingModule;
import us.melrinex.data.DataModule;
import us.melrinex.reactivex.RxModule;
import us.melrinex.remote.RemoteModule;
import us.melrinex.remote.UserAgent;
import us.melrinex.service.ServiceModule;
import us.melrinex.ui.UiModule;

/**
 * The app's root module: joins the feature modules and binds what none of them provides.
 */
@Module(
        includes = {
                UiModule.class,
                DataModule.class,
                ServiceModule.class,
                RemoteModule.class,
                BillingModule.class,
                RxModule.class
        },
        injects = MelriNexApp.class
)
public final class MelriNexModule {

    // The application this module was created with. Several providers return it, or use it to
    // reach resources and system services.
    private final MelriNexApp app;

    public MelriNexModule(MelriNexApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    MelriNexApp provideApp() {
        return app;
    }

    @Provides
    @Singleton
    @ApplicationContext
    Context provideApplicationContext() {
        // This is the same object that provideApp returns, bound again under the
        // ApplicationContext qualifier.
        return app;
    }

    @Provides
    @Singleton
    Tracker provideTracker() {
        return new DummyAnalyticsTracker();
    }

    @Provides
    @Singleton
    BuildConfiguration provideBuildConfiguration() {
        return new BuildConfiguration(app, true);
    }

    // The clock is a singleton, so its zone is the device default at the first injection. A later
    // change of the device zone is not seen by this Clock.
    @Provides
    @Singleton
    Clock provideClock() {
        return Clock.systemDefaultZone();
    }

    @Provides
    @Singleton
    NotificationManager provideNotificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    @Singleton
    AlarmManager provideAlarmManager() {
        return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    }

    // No @Singleton here, so each injection looks up UTC again.
    @Provides
    @UtcTimeZone
    TimeZone provideUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    // This provider is unscoped, so each injection gets a new calendar set to the current moment
    // in UTC. A caller may change its calendar without affecting others.
    @Provides
    @UtcCalendar
    Calendar provideUtcCalendar(@UtcTimeZone TimeZone timeZone) {
        return Calendar.getInstance(timeZone);
    }

    // No @Singleton here, so the id is read from secure settings on every injection.
    @Provides
    @DeviceUuid
    String provideDeviceUuid() {
        return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The declaration backend's address and keys are settings (res/values/settings.xml).
     */
    @Provides
    @Singleton
    MpcConfiguration provideMpcConfiguration(UserAgent userAgent) {
        // The configuration is a singleton, so the resource strings and the user agent are read
        // only once.
        return new MpcConfiguration.Builder()
                .setApiKey(app.getString(R.string.api_user))
                .setApiSecret(app.getString(R.string.api_key))
                .setBaseUrl(app.getString(R.string.mpcBaseUrl))
                .setCbpNoticeHeader(app.getString(R.string.mpc_cbp_notice_header))
                .setUserAgentProvider(userAgent)
                .build();
    }

    @Provides
    @Singleton
    MpcCore provideMpcCore(MpcConfiguration configuration) {
        return new MpcCore(app, configuration);
    }

    /**
     * The scanner's switches and device lists come from Remote Config.
     */
    @Provides
    ScannerRequirements provideScannerRequirements(FirebaseRemoteConfigWrapper remoteConfig) {
        // Without @Singleton, the requirements are rebuilt from the current Remote Config values
        // on each request. Each call makes a new Gson for the two device-list parses.
        Gson gson = new Gson();
        return ScannerRequirements.builderForDefaults()
                .setEnabled(remoteConfig.isPassportScannerEnabled())
                .setDeviceCheckEnabled(remoteConfig.isPassportScannerBySpecEnabled())
                .setBlackList(GsonUtil.parseDeviceMap(gson, remoteConfig.getPassportScannerBlacklist()))
                .setWhiteList(GsonUtil.parseDeviceMap(gson, remoteConfig.getPassportScannerWhitelist()))
                .build();
    }

    // The manager is a singleton, so it keeps the requirements built at its first creation. A
    // later fetchConfig does not change the scanner's switches or lists.
    @Provides
    @Singleton
    ScannerManager provideScannerManager(ScannerRequirements requirements) {
        return new ScannerManager(app, DeviceConfiguration.builderForDevice(app).build(), requirements);
    }
}
