/*
 * Realm library module listing the four model classes: customs declaration, passport, receipt and
 * clearance area. RealmManager reads and writes these types through its configuration.
 */
package com.dorlatro.mpc.sdk.ui.realm;

import com.dorlatro.mpc.sdk.ui.realm.model.MPCClearanceArea;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCCustomsDeclaration;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCPassport;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCReceipt;

import io.realm.annotations.RealmModule;

@RealmModule(
        library = true,
        classes = {
                MPCCustomsDeclaration.class,
                MPCPassport.class,
                MPCReceipt.class,
                MPCClearanceArea.class
        }
)
public class RealmLibraryDeclaration { }
