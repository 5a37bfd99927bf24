/*
 * Dagger binding for QuestionsActivity: attach asks the Linker for the bindings of the realm
 * provider, the tracker and BaseActivity's members, and injectMembers then fills the two fields
 * and passes the object on so BaseActivity's own fields get injected. attach has to run before get
 * or injectMembers, since the binding fields stay null until then. get builds a fresh activity on
 * each call and injects it.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;

/**
 * Dagger binding that creates {@link us.melrinex.ui.QuestionsActivity}
 * instances and injects their fields.
 */
public final class QuestionsActivity$$InjectAdapter extends Binding<us.melrinex.ui.QuestionsActivity> implements MembersInjector<us.melrinex.ui.QuestionsActivity>, Provider<us.melrinex.ui.QuestionsActivity> {
  private Binding<us.melrinex.data.RealmProvider> realmProviderBinding;
  private Binding<us.melrinex.analytics.UnifiedTracker> trackerBinding;
  private Binding<us.melrinex.ui.BaseActivity> baseActivityBinding;

  public QuestionsActivity$$InjectAdapter() {
    // The two keys let this binding answer both for providing new instances and for injecting the
    // members of an existing one; false marks it as not a singleton.
    super("us.melrinex.ui.QuestionsActivity", "members/us.melrinex.ui.QuestionsActivity", false, us.melrinex.ui.QuestionsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", us.melrinex.ui.QuestionsActivity.class, getClass().getClassLoader());
    trackerBinding = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", us.melrinex.ui.QuestionsActivity.class, getClass().getClassLoader());
    baseActivityBinding = (Binding<BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", us.melrinex.ui.QuestionsActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public us.melrinex.ui.QuestionsActivity get() {
    us.melrinex.ui.QuestionsActivity result = new us.melrinex.ui.QuestionsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(us.melrinex.ui.QuestionsActivity object) {
    object.realmProvider = realmProviderBinding.get();
    object.tracker = trackerBinding.get();
    baseActivityBinding.injectMembers(object);
  }

}
