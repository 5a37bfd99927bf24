package us.melrinex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.data.RealmProvider;

/**
 * A {@code Binding<}{@link AirlineDialog}{@code >} that provides {@code AirlineDialog}
 * instances and injects their members.
 */
@SuppressWarnings("all")
public final class AirlineDialog$$InjectAdapter extends Binding<AirlineDialog> implements Provider<AirlineDialog>, MembersInjector<AirlineDialog> {
  private Binding<RealmProvider> realmProvider;
  /**
   * Injects the fields AbstractDialog declares. See injectMembers.
   */
  private Binding<AbstractDialog> supertype;

  public AirlineDialog$$InjectAdapter() {
    // Registers both the provide key and the "members/" key for AirlineDialog.
    super("us.melrinex.ui.dialog.AirlineDialog", "members/us.melrinex.ui.dialog.AirlineDialog", false, AirlineDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // AirlineDialog is passed as the requesting class, so a missing RealmProvider binding is
    // reported against it.
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", AirlineDialog.class, getClass().getClassLoader());
    supertype = (Binding<AbstractDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractDialog", AirlineDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AirlineDialog>}.
   */
  @Override
  public AirlineDialog get() {
    // Plain constructor with no fragment arguments, so a dialog from get() carries no airport
    // code.
    AirlineDialog result = new AirlineDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<AirlineDialog>}.
   */
  @Override
  public void injectMembers(AirlineDialog object) {
    // This class's own field is set first. The supertype binding then fills the fields declared in
    // AbstractDialog.
    object.realmProvider = realmProvider.get();
    supertype.injectMembers(object);
  }

}
