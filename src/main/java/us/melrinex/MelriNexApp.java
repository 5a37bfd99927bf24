package us.melrinex;

import android.app.Application;
import android.content.Context;

import com.dorlatro.mpc.sdk.ui.MpcUiProvider;
import com.squareup.leakcanary.RefWatcher;

import dagger.ObjectGraph;
import timber.log.Timber;
import us.melrinex.util.CrashlyticsTree;

/**
 * The application: builds the app's object graph and hands it to the screens, services and views that inject
 * themselves. It is also the MPC SDK's {@link MpcUiProvider}.
 */
public class MelriNexApp extends Application implements MpcUiProvider {

    private ObjectGraph graph;

    public static MelriNexApp from(Application application) {
        return (MelriNexApp) application;
    }

    public static MelriNexApp get(Context context) {
        return (MelriNexApp) context.getApplicationContext();
    }

    /**
     * Leak watching is off in this build.
     */
    public static RefWatcher getRefWatcher(Context context) {
        return RefWatcher.DISABLED;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        Timber.plant(new CrashlyticsTree());
        graph = ObjectGraph.create(new MelriNexModule(this));
    }

    public ObjectGraph getGraph() {
        return graph;
    }

    public void inject(Object target) {
        graph.inject(target);
    }
}
