/*
 * Injection binding for ReceiptsFragment. attach() must run first to resolve the bindings for the
 * repository, the tracker and the BaseFragment members. After that, get() builds a new fragment,
 * and injectMembers() fills its two fields and then delegates to the supertype binding.
 */
package us.melrinex.ui.fragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.analytics.Tracker;
import us.melrinex.data.RealmRepository;

public final class ReceiptsFragment$$InjectAdapter extends Binding<ReceiptsFragment> {
  private Binding<RealmRepository> realmRepository;
  private Binding<Tracker> tracker;
  private Binding<BaseFragment> supertype;

  public ReceiptsFragment$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get() creates a new
    // fragment.
    super("us.melrinex.ui.fragment.ReceiptsFragment", "members/us.melrinex.ui.fragment.ReceiptsFragment", false, ReceiptsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmRepository = (Binding<RealmRepository>) linker.requestBinding("us.melrinex.data.RealmRepository", ReceiptsFragment.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", ReceiptsFragment.class, getClass().getClassLoader());
    // Requested as a members binding for the superclass, so that fields declared in BaseFragment
    // are injected too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/us.melrinex.ui.fragment.BaseFragment", ReceiptsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public ReceiptsFragment get() {
    ReceiptsFragment result = new ReceiptsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReceiptsFragment object) {
    object.realmRepository = realmRepository.get();
    object.tracker = tracker.get();
    // Runs after this class's own fields are set.
    supertype.injectMembers(object);
  }

}
