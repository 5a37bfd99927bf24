/*
 * Declares how the RxService dependency is built: an RxServiceImpl over the backend service, the
 * Realm provider and the cryptography helper, annotated @Singleton.
 */
package us.melrinex.rx;

import javax.inject.Singleton;

import us.melrinex.backend.BackendService;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.RealmProvider;

public final class RxModule {

  @Singleton
  RxService provideRxService(BackendService backendService, RealmProvider realmProvider, CryptographyHelper cryptographyHelper) {
    return new RxServiceImpl(backendService, realmProvider, cryptographyHelper);
  }

}
