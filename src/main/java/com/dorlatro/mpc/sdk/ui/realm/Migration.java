/*
 * Upgrades the stored Realm schema one version at a time, from version 1 up to 4. Each block
 * handles one starting version, increments oldVersion and returns once it equals newVersion, so a
 * single call can run several steps in a row. Step 1 creates MPCClearanceArea and links it from
 * MPCCustomsDeclaration, step 2 adds a required answerToQuestion6, and step 3 makes the instances
 * list accept null strings.
 */
package com.dorlatro.mpc.sdk.ui.realm;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if(oldVersion == 1){
            RealmSchema schema = realm.getSchema();

            // MPCClearanceArea

            RealmObjectSchema clearanceAreaSchema = schema.create("MPCClearanceArea")
                    .addField("namespace", String.class, FieldAttribute.REQUIRED)
                    .addRealmListField("instances", String.class).setRequired("instances", true);

            // MPCCustomsDeclaration

            schema.get("MPCCustomsDeclaration")
                    .addRealmObjectField("clearanceArea", clearanceAreaSchema);

            // Advancing the version lets the next block run in this same call, so a store at
            // version 1 migrating to 4 passes through all three steps.
            oldVersion++;

            if(oldVersion == newVersion){
                return;
            }
        }

        if(oldVersion == 2){
            RealmObjectSchema initialDeclaration = realm.getSchema().get("MPCCustomsDeclaration");
            // The null and hasField checks let this step run without error on a schema that lacks
            // the type or already has the field.
            if(initialDeclaration != null && !initialDeclaration.hasField("answerToQuestion6")){
                initialDeclaration.addField("answerToQuestion6", Boolean.class, FieldAttribute.REQUIRED);
            }

            oldVersion++;

            if(oldVersion == newVersion){
                return;
            }
        }

        if(oldVersion == 3){
            RealmObjectSchema clearanceAreaSchema = realm.getSchema().get("MPCClearanceArea");
            if(clearanceAreaSchema != null && clearanceAreaSchema.isRequired("instances")){
                clearanceAreaSchema.setRequired("instances", false);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        // Every Migration instance equals every other, so configurations holding separate
        // instances can compare equal.
        return o instanceof Migration;
    }

    @Override
    public int hashCode() {
        return Migration.class.hashCode();
    }
}
