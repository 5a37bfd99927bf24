/*
 * Realm library module whose schema holds only the MPCPassport model class.
 */
package com.dorlatro.mpc.sdk.ui.realm;

import com.dorlatro.mpc.sdk.ui.realm.model.MPCPassport;

import io.realm.annotations.RealmModule;

@RealmModule(
        library = true,
        classes = {
                MPCPassport.class
        }
)
public class DynamicRealmDeclaration { }
