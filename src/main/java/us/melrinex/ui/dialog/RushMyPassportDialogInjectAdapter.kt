/*
 * Dagger Binding that creates RushMyPassportDialog and fills its injected fields. attach must run
 * before get or injectMembers, because injection dereferences the three bindings it requests with
 * !!. Injection sets the Tracker and AlarmManager fields first and then passes the dialog to the
 * AbstractDialog members binding.
 */
package us.melrinex.ui.dialog

import android.app.AlarmManager
import dagger.internal.Binding
import dagger.internal.Linker
import us.melrinex.analytics.Tracker

/**
 * The first key is the provide key and the second is the members key; false marks the binding as
 * not a singleton.
 */
class `RushMyPassportDialog$$InjectAdapter` :
    Binding<RushMyPassportDialog>(
        "us.melrinex.ui.dialog.RushMyPassportDialog",
        "members/us.melrinex.ui.dialog.RushMyPassportDialog",
        false,
        RushMyPassportDialog::class.java
    ) {
    private var trackerBinding: Binding<Tracker>? = null
    private var alarmManagerBinding: Binding<AlarmManager>? = null
    private var abstractDialogBinding: Binding<AbstractDialog>? = null

    override fun attach(linker: Linker) {
        trackerBinding = linker.requestBinding(
            "us.melrinex.analytics.Tracker",
            RushMyPassportDialog::class.java,
            javaClass.classLoader
        ) as Binding<Tracker>?
        alarmManagerBinding = linker.requestBinding(
            "android.app.AlarmManager",
            RushMyPassportDialog::class.java,
            javaClass.classLoader
        ) as Binding<AlarmManager>?
        abstractDialogBinding = linker.requestBinding(
            "members/us.melrinex.ui.dialog.AbstractDialog", RushMyPassportDialog::class.java,
            javaClass.classLoader, false, true
        ) as Binding<AbstractDialog>?
    }

    /**
     * Each call returns a new, fully injected dialog.
     */
    override fun get(): RushMyPassportDialog {
        return newInstance()
    }

    fun newInstance(): RushMyPassportDialog {
        val result = RushMyPassportDialog()
        injectMembers(result)
        return result
    }

    override fun injectMembers(dialog: RushMyPassportDialog) {
        dialog.eventTracker = trackerBinding!!.get()
        dialog.alarmManager = alarmManagerBinding!!.get()
        abstractDialogBinding!!.injectMembers(dialog)
    }
}
