/*
 * Dagger binding that builds RemoteManager by constructor injection. attach resolves the
 * CommerceService binding from the linker, and each get call then creates a new RemoteManager from
 * that binding's service.
 */
package us.melrinex.remote;

import dagger.internal.Binding;
import dagger.internal.Linker;

import us.melrinex.remote.services.CommerceService;

public final class RemoteManager$$InjectAdapter extends Binding<RemoteManager> {

  private Binding<CommerceService> commerceServiceBinding;

  @Override
  public RemoteManager get() {
    return newInstance();
  }

  public RemoteManager$$InjectAdapter() {
    super("us.melrinex.remote.RemoteManager", "members/us.melrinex.remote.RemoteManager", false, RemoteManager.class);
  }

  @Override
  public void attach(Linker linker) {
    commerceServiceBinding = (Binding<CommerceService>) linker.requestBinding("us.melrinex.remote.services.CommerceService", RemoteManager.class, getClass().getClassLoader());

  }

  /**
   * attach must run before this method, because commerceServiceBinding stays null until then.
   */
  public RemoteManager newInstance() {
    return new RemoteManager(
      commerceServiceBinding.get()
    );
  }

}
