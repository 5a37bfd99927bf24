package com.dorlatro.mpc.sdk.core;

import dagger.internal.Binding;
import dagger.internal.Linker;

/**
 * Members-injection binding for {@link MpcCore}.
 */
public final class MpcCore$$InjectAdapter extends Binding<MpcCore> {
  public Binding<DataManager> dataManagerBinding;

  public MpcCore$$InjectAdapter() {
    super(null, "members/com.dorlatro.mpc.sdk.core.MpcCore", false, MpcCore.class);
  }

  /**
   * Requests the binding for {@link DataManager}.
   */
  @Override
  public void attach(Linker linker) {
    // The key must stay DataManager's fully qualified name; moving or renaming that class without
    // updating it leaves the binding unresolved.
    dataManagerBinding = (Binding<DataManager>) linker.requestBinding("com.dorlatro.mpc.sdk.core.DataManager", MpcCore.class, MpcCore$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Copies the bound {@link DataManager} into {@code object}.
   */
  @Override
  public void injectMembers(MpcCore object) {
    // Requires attach to have run first.
    object.dataManager = dataManagerBinding.get();
  }
}
