/*
 * Realm row for a carrier line, keyed by its code and carrying a display name. Each getter and
 * setter reads or writes through the realmGet$/realmSet$ pair for its field, so getCode and
 * getName2 return the same value as getCode2 and getName.
 */
package us.melrinex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_LineRealmProxyInterface;

public class Line extends RealmObject implements us_melrinex_data_model_LineRealmProxyInterface, CodeNameRealm {
    /**
     * Being the primary key, no two stored Line rows share a code, which is why LineRepository
     * looks a code up before building a new Line.
     */
    @PrimaryKey
    private String code;
    private String name;

    public Line() {
        // Only a managed proxy subclass gets its object context injected; a plain new Line() stays
        // unmanaged until it is copied into a realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCode2() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName2() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Override
    public String getCode() {
        return realmGet$code();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
