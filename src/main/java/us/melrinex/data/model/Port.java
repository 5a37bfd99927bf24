package us.melrinex.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_PortRealmProxyInterface;

import java.util.Date;

/**
 * kind holds "air" or "sea" as set by PortRepository. isAirport and isSeaport compare the constant
 * first, so a null kind gives false.
 */
public class Port extends RealmObject implements us_melrinex_data_model_PortRealmProxyInterface {

    public Port() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @PrimaryKey
    private String code;

    private String name;
    private Date expiryDate;
    private String cityName;
    private RealmList<Terminal> terminals;
    private String kind;
    private String countryCode;
    private ClearanceArea clearanceArea;

    public String getCode() {
        return a();
    }

    public void setCode(String code) {
        a(code);
    }

    public String getName() {
        return b();
    }

    public void setName(String name) {
        b(name);
    }

    public Date getExpiryDate() {
        return e();
    }

    public void setExpiryDate(Date expiryDate) {
        a(expiryDate);
    }

    public RealmList<Terminal> getTerminals() {
        return f();
    }

    /**
     * The value is written to cityName, which searchPorts matches against. PortRepository passes
     * the port's country here.
     */
    public void setCity(String city) {
        c(city);
    }

    public String getKind() {
        return h();
    }

    public void setKind(String kind) {
        d(kind);
    }

    public boolean isAirport() {
        return "air".equals(getKind());
    }

    public boolean isSeaport() {
        return "sea".equals(getKind());
    }

    @Override
    public String a() {
        return code;
    }

    /**
     * Setters are overloaded by argument type: a(RealmList), a(String), a(Date) and
     * a(ClearanceArea) each write a different field. Letters do not pair getters with setters
     * either: e() returns expiryDate but e(String) sets countryCode.
     */
    @Override
    public void a(RealmList terminals) {
        this.terminals = terminals;
    }

    @Override
    public void a(String code) {
        this.code = code;
    }

    @Override
    public void a(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void a(ClearanceArea clearanceArea) {
        this.clearanceArea = clearanceArea;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public void b(String name) {
        this.name = name;
    }

    @Override
    public void c(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void d(String kind) {
        this.kind = kind;
    }

    @Override
    public Date e() {
        return expiryDate;
    }

    @Override
    public void e(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public RealmList f() {
        return terminals;
    }

    @Override
    public String g() {
        return cityName;
    }

    @Override
    public String h() {
        return kind;
    }

    @Override
    public String i() {
        return countryCode;
    }

    @Override
    public ClearanceArea j() {
        return clearanceArea;
    }

}
