package us.melrinex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;

/**
 * A {@code Binding<}{@link ScanChosenOneDialog}{@code >} that provides {@code ScanChosenOneDialog}
 * instances and injects their members.
 */
@SuppressWarnings("all")
public final class ScanChosenOneDialog$$InjectAdapter extends Binding<ScanChosenOneDialog> implements Provider<ScanChosenOneDialog>, MembersInjector<ScanChosenOneDialog> {
  private Binding<UnifiedTracker> tracker;
  /**
   * Injects the fields AbstractDialog declares. See injectMembers.
   */
  private Binding<AbstractDialog> supertype;

  public ScanChosenOneDialog$$InjectAdapter() {
    // Registers both the provide key and the "members/" key for ScanChosenOneDialog.
    super("us.melrinex.ui.dialog.ScanChosenOneDialog", "members/us.melrinex.ui.dialog.ScanChosenOneDialog", false, ScanChosenOneDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // ScanChosenOneDialog is passed as the requesting class, so a missing UnifiedTracker binding
    // is reported against it.
    tracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", ScanChosenOneDialog.class, getClass().getClassLoader());
    supertype = (Binding<AbstractDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractDialog", ScanChosenOneDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<ScanChosenOneDialog>}.
   */
  @Override
  public ScanChosenOneDialog get() {
    ScanChosenOneDialog result = new ScanChosenOneDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<ScanChosenOneDialog>}.
   */
  @Override
  public void injectMembers(ScanChosenOneDialog object) {
    // This class's own field is set first. The supertype binding then fills the fields declared in
    // AbstractDialog.
    object.tracker = tracker.get();
    supertype.injectMembers(object);
  }

}
