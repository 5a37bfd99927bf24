package us.melrinex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.data.RealmProvider;

/**
 * A {@code Binding<}{@link AirportDialog}{@code >} that provides {@code AirportDialog}
 * instances and injects their members.
 */
@SuppressWarnings("all")
public final class AirportDialog$$InjectAdapter extends Binding<AirportDialog> implements Provider<AirportDialog>, MembersInjector<AirportDialog> {
  private Binding<RealmProvider> realmProvider;
  /**
   * Injects the fields AbstractDialog declares. See injectMembers.
   */
  private Binding<AbstractDialog> supertype;

  public AirportDialog$$InjectAdapter() {
    // Registers both the provide key and the "members/" key for AirportDialog.
    super("us.melrinex.ui.dialog.AirportDialog", "members/us.melrinex.ui.dialog.AirportDialog", false, AirportDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // AirportDialog is passed as the requesting class, so a missing RealmProvider binding is
    // reported against it.
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", AirportDialog.class, getClass().getClassLoader());
    supertype = (Binding<AbstractDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractDialog", AirportDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AirportDialog>}.
   */
  @Override
  public AirportDialog get() {
    AirportDialog result = new AirportDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<AirportDialog>}.
   */
  @Override
  public void injectMembers(AirportDialog object) {
    // This class's own field is set first. The supertype binding then fills the fields declared in
    // AbstractDialog.
    object.realmProvider = realmProvider.get();
    supertype.injectMembers(object);
  }

}
