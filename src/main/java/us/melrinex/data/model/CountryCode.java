package us.melrinex.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_CountryCodeRealmProxyInterface;

import java.util.Objects;

import us.melrinex.data.Types;

/**
 * Equality and hash use only the code, so two objects of the same class with equal codes, or both
 * with null codes, are equal and hash alike.
 */
public class CountryCode extends RealmObject implements us_melrinex_data_model_CountryCodeRealmProxyInterface {

    public CountryCode() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    private String code;

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    /**
     * The country's name in the device's language, or the code itself for a code that names no
     * country.
     */
    public String getDisplayName() {
        Types.Country country = Types.Country.fromCode(getCode());
        return country.getCode().equals(getCode()) ? country.getDisplayName() : getCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CountryCode that = (CountryCode) o;
        return Objects.equals(realmGet$code(), that.realmGet$code());
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$code());
    }

    /**
     * The getter and setter go through this pair, so realmGet$code() and realmSet$code(String) are the only direct touches
     * of the field.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }
}
