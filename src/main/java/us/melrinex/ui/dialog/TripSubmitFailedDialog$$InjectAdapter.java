/*
 * Dagger binding that creates TripSubmitFailedDialog instances and fills their injected fields.
 * The linker must call attach before get or injectMembers, because both methods read the two
 * bindings it resolves. get builds the dialog with the no-arg constructor and sends it through
 * injectMembers. injectMembers sets realmProvider and then hands the object to the
 * AbstractMessageDialog members binding for the inherited fields.
 */
package us.melrinex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.data.RealmProvider;

public final class TripSubmitFailedDialog$$InjectAdapter extends Binding<TripSubmitFailedDialog> implements MembersInjector<TripSubmitFailedDialog>, Provider<TripSubmitFailedDialog> {
  private Binding<RealmProvider> realmProviderBinding;

  private Binding<AbstractMessageDialog> abstractMessageDialogBinding;

  public TripSubmitFailedDialog$$InjectAdapter() {
    // The first key names the provided type and the second the members-injection key, and false
    // marks this binding as not a singleton.
    super("us.melrinex.ui.dialog.TripSubmitFailedDialog", "members/us.melrinex.ui.dialog.TripSubmitFailedDialog", false, TripSubmitFailedDialog.class);
  }


  /**
   * Used internally to link bindings/providers together at run time according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", TripSubmitFailedDialog.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass, so that binding never
    // constructs a dialog itself.
    abstractMessageDialogBinding = (Binding<AbstractMessageDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractMessageDialog", TripSubmitFailedDialog.class, getClass().getClassLoader(), false, true);
  }


  /**
   * Returns a new, injected {@code TripSubmitFailedDialog}.
   */
  @Override
  public TripSubmitFailedDialog get() {
     TripSubmitFailedDialog result = new TripSubmitFailedDialog();; injectMembers(result); return result;
  }


  /**
   * Injects any member fields on the given instance.
   */
  @Override
  public void injectMembers(TripSubmitFailedDialog object) {
    object.realmProvider = realmProviderBinding.get();
    // The superclass's fields are injected after this class's own field.
    abstractMessageDialogBinding.injectMembers(object);
  }
}
