/*
 * Static queries over Passport rows. They create a row under a random UUID key, look rows up, list
 * them sorted by createdAt, count them, test for an existing copy, and delete a passport together
 * with the receipt whose external id is its uuid.
 */
package us.melrinex.data.model;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class PassportRepository {

    public static Passport createPassport(Realm realm) {
        // createObject with a primary-key value needs a write transaction, and a random UUID keeps
        // new keys distinct in practice.
        return realm.createObject(Passport.class, UUID.randomUUID().toString());
    }

    public static Passport findByUuid(Realm realm, String uuid) {
        return realm.where(Passport.class).equalTo("uuid", uuid).findFirst();
    }

    public static RealmResults<Passport> findAllByCreatedAt(Realm realm) {
        return realm.where(Passport.class).sort("createdAt").findAll();
    }

    /**
     * When no passport has this uuid, the miss is only logged and any receipt with that external
     * id is left in place.
     */
    public static void deleteByUuid(Realm realm, String uuid) {
        Passport passport = findByUuid(realm, uuid);
        if (passport != null) {
            Receipt receipt = ReceiptRepository.findByExternalId(realm, uuid);
            if (receipt != null) {
                receipt.deleteFromRealm();
            }
            passport.deleteFromRealm();
        } else {
            Timber.i("Could not load passport %s", uuid);
        }
    }

    public static RealmResults<Passport> findByUuids(Realm realm, List<String> uuids) {
        // Rows come back in createdAt order, not in the order of the given uuids.
        return realm.where(Passport.class).in("uuid", uuids.toArray(new String[]{})).sort("createdAt").findAll();
    }

    public static long countPassports(Realm realm) {
        return realm.where(Passport.class).count();
    }

    /**
     * Compares every identifying field but leaves out uuid, createdAt, updatedAt, nationalId and
     * the flags, so a copy saved under a new uuid is still found. Nationality and authority must
     * be non-null.
     */
    public static boolean existsMatching(Realm realm, Passport passport) {
        return realm.where(Passport.class)
            .equalTo("surname", passport.getSurname())
            .equalTo("givenName", passport.getGivenName())
            .equalTo("birthdate", passport.getBirthdate())
            .equalTo("sex", Integer.valueOf(passport.getSex()))
            .equalTo("nationality.code", passport.getNationality().getCode())
            .equalTo("authority.code", passport.getAuthority().getCode())
            .equalTo("number", passport.getNumber())
            .equalTo("expirationDate", passport.getExpirationDate())
            .equalTo("selfiePicturePath", passport.getSelfiePicturePath())
            .findFirst() != null;
    }
}
