// Stand-in for Realm (io.realm.internal.RealmObjectProxy): the interface of Realm's generated proxy
// classes. The stand-in keeps plain model objects, so no object is ever a proxy.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
