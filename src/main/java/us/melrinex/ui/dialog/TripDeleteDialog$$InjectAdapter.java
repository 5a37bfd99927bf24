package us.melrinex.ui.dialog;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * A {@code Binding<}{@link TripDeleteDialog}{@code >} that provides {@code TripDeleteDialog}
 * instances and injects their members.
 */
@SuppressWarnings("all")
public final class TripDeleteDialog$$InjectAdapter extends Binding<TripDeleteDialog> implements Provider<TripDeleteDialog>, MembersInjector<TripDeleteDialog> {
  private Binding<RealmProvider> realmProvider;
  private Binding<UnifiedTracker> tracker;
  /**
   * The supertype binding here is for AbstractMessageDialog, not AbstractDialog.
   */
  private Binding<AbstractMessageDialog> supertype;

  public TripDeleteDialog$$InjectAdapter() {
    // Registers both the provide key and the "members/" key for TripDeleteDialog.
    super("us.melrinex.ui.dialog.TripDeleteDialog", "members/us.melrinex.ui.dialog.TripDeleteDialog", false, TripDeleteDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // TripDeleteDialog is passed as the requesting class, so a missing binding is reported against
    // it.
    realmProvider = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", TripDeleteDialog.class, getClass().getClassLoader());
    tracker = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", TripDeleteDialog.class, getClass().getClassLoader());
    supertype = (Binding<AbstractMessageDialog>) linker.requestBinding("members/us.melrinex.ui.dialog.AbstractMessageDialog", TripDeleteDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<TripDeleteDialog>}.
   */
  @Override
  public TripDeleteDialog get() {
    TripDeleteDialog result = new TripDeleteDialog();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<TripDeleteDialog>}.
   */
  @Override
  public void injectMembers(TripDeleteDialog object) {
    // Both of this class's fields are set before the supertype binding runs.
    object.realmProvider = realmProvider.get();
    object.tracker = tracker.get();
    supertype.injectMembers(object);
  }

}
