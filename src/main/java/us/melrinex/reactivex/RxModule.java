/*
 * Supplies the three RxJava schedulers that the Dagger adapter binds: the Android main thread, the
 * trampoline that runs work on the calling thread after already queued tasks, and the shared
 * computation pool.
 */
package us.melrinex.reactivex;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxModule {
    //==============================================================================================
    // Utility Methods
    //==============================================================================================

    Scheduler mainThreadScheduler() { return AndroidSchedulers.mainThread(); }

    Scheduler trampolineScheduler() { return Schedulers.trampoline(); }

    Scheduler computationScheduler() { return Schedulers.computation(); }
}
