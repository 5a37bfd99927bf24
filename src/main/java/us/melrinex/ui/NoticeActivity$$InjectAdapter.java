/*
 * attach must run before get or injectMembers, because both binding fields stay null until the
 * Linker fills them. Bindings are requested by string key, and the "members/" prefix asks only for
 * the injection of BaseActivity's members, not for a provider.
 */
package us.melrinex.ui;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import javax.inject.Provider;

import us.melrinex.analytics.UnifiedTracker;

/**
 * Dagger binding that creates {@code NoticeActivity} instances and injects their members,
 * delegating the inherited members to the {@code BaseActivity} members binding.
 */
public final class NoticeActivity$$InjectAdapter extends Binding<NoticeActivity> implements MembersInjector<NoticeActivity>, Provider<NoticeActivity> {
  private Binding<UnifiedTracker> trackerBinding;
  private Binding<us.melrinex.ui.BaseActivity> baseActivityBinding;

  public NoticeActivity$$InjectAdapter() {
    // The arguments are the key under which instances are provided, the members key, false for a
    // binding that is not a singleton, and the class that requires it.
    super("us.melrinex.ui.NoticeActivity", "members/us.melrinex.ui.NoticeActivity", false, NoticeActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    trackerBinding = (Binding<UnifiedTracker>) linker.requestBinding("us.melrinex.analytics.UnifiedTracker", NoticeActivity.class, getClass().getClassLoader());
    baseActivityBinding = (Binding<us.melrinex.ui.BaseActivity>) linker.requestBinding("members/us.melrinex.ui.BaseActivity", NoticeActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public NoticeActivity get() {
    // Each call builds a new activity through the no-argument constructor, then fills its members
    // before returning it.
    NoticeActivity result = new NoticeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NoticeActivity object) {
    // The field declared in NoticeActivity is set first, and then the inherited members are
    // delegated to the BaseActivity binding.
    object.tracker = trackerBinding.get();
    baseActivityBinding.injectMembers(object);
  }

}
