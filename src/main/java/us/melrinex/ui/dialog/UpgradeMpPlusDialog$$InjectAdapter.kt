/*
 * Dagger binding that creates UpgradeMpPlusDialog instances and fills their injected fields.
 * attach must run first, since it resolves the Tracker binding and the AbstractDialog members
 * binding through the Linker; get and injectMembers then read both.
 */
package us.melrinex.ui.dialog

import dagger.internal.Binding
import dagger.internal.Linker

import us.melrinex.analytics.Tracker

class `UpgradeMpPlusDialog$$InjectAdapter` : Binding<UpgradeMpPlusDialog>("us.melrinex.ui.dialog.UpgradeMpPlusDialog", "members/us.melrinex.ui.dialog.UpgradeMpPlusDialog", false, UpgradeMpPlusDialog::class.java) {
  private var trackerBinding: Binding<Tracker>? = null
  private var abstractDialogBinding: Binding<AbstractDialog>? = null

  override fun injectMembers(o: UpgradeMpPlusDialog) {
    // The dialog's own field is set before the AbstractDialog members binding injects the
    // inherited ones. Both bindings stay null until attach has run, so the !! throws if it was
    // skipped.
    o.eventTracker = trackerBinding!!.get()
    abstractDialogBinding!!.injectMembers(o)
  }

  override fun get(): UpgradeMpPlusDialog {
    val dialog = UpgradeMpPlusDialog()
    injectMembers(dialog)
    return dialog
  }

  @Suppress("UNCHECKED_CAST")
  override fun attach(linker: Linker) {
    trackerBinding = linker.requestBinding("us.melrinex.analytics.Tracker", UpgradeMpPlusDialog::class.java, javaClass.classLoader) as Binding<Tracker>?
    abstractDialogBinding = linker.requestBinding("members/us.melrinex.ui.dialog.AbstractDialog", UpgradeMpPlusDialog::class.java, javaClass.classLoader, false, true) as Binding<AbstractDialog>?
  }
}
