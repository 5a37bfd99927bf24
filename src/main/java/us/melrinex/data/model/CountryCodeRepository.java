/*
 * Looks up the CountryCode row with this exact code and, only when none is found, creates a
 * managed row holding it, which Realm allows only inside a write transaction.
 */
package us.melrinex.data.model;

import io.realm.Realm;

public class CountryCodeRepository {

    public static CountryCode findOrCreate(Realm realm, String code) {
        CountryCode countryCode = realm.where(CountryCode.class).equalTo("code", code).findFirst();
        if (countryCode == null) {
            countryCode = realm.createObject(CountryCode.class);
            countryCode.setCode(code);
        }
        return countryCode;
    }
}
