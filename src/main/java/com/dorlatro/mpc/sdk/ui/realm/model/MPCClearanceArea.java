/*
 * Realm model pairing a namespace string with a list of instance strings.
 */
package com.dorlatro.mpc.sdk.ui.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MPCClearanceArea extends RealmObject {
    public String namespace;
    public RealmList<String> instances;
}
