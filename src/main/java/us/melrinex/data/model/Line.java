package us.melrinex.data.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_LineRealmProxyInterface;

public class Line extends RealmObject implements us_melrinex_data_model_LineRealmProxyInterface, CodeNameRealm {
    @PrimaryKey
    private String code;
    private String name;

    public Line() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getCode2 and getName2 read the same fields as the overriding getCode and getName below, so
     * either pair gives the same values.
     */
    public String getCode2() {
        return a();
    }

    public void setCode(String code) {
        a(code);
    }

    public String getName2() {
        return b();
    }

    public void setName(String name) {
        b(name);
    }

    /**
     * This getter and getName are the overriding versions, used where a Line is handled through
     * the types it implements.
     */
    @Override
    public String getCode() {
        return a();
    }

    @Override
    public String getName() {
        return b();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    @Override
    public String a() {
        return code;
    }

    @Override
    public void a(String code) {
        this.code = code;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }
}
