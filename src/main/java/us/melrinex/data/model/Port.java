/*
 * A port row keyed by code, holding a name, an expiry date, a city, a kind, a country code, a
 * clearance area and its terminals. PortRepository writes kind as "air" or "sea", and isAirport
 * and isSeaport test it. Some fields have only realm accessors here: the city goes in through
 * setCity, and searchPorts queries it by its column name.
 */
package us.melrinex.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_PortRealmProxyInterface;

import java.util.Date;

public class Port extends RealmObject implements us_melrinex_data_model_PortRealmProxyInterface {

    public Port() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * LineRepository and PortRepository.findByCode look ports up by this key.
     */
    @PrimaryKey
    private String code;

    private String name;
    /**
     * PortRepository.isExpired treats a null or past value as expired.
     */
    private Date expiryDate;
    private String cityName;
    /**
     * Each terminal holds its own lines, and deleteByKind removes those lines, then the terminals,
     * then the ports.
     */
    private RealmList<Terminal> terminals;
    /**
     * Holds "air" or "sea", matched case-sensitively by the checks below and by searchPorts.
     */
    private String kind;
    private String countryCode;
    private ClearanceArea clearanceArea;

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public Date getExpiryDate() {
        return realmGet$expiryDate();
    }

    public void setExpiryDate(Date expiryDate) {
        realmSet$expiryDate(expiryDate);
    }

    public RealmList<Terminal> getTerminals() {
        return realmGet$terminals();
    }

    /**
     * The setter name differs from the field, and PortRepository fills it with the SDK port's
     * getCountry() value.
     */
    public void setCity(String city) {
        realmSet$cityName(city);
    }

    public String getKind() {
        return realmGet$kind();
    }

    public void setKind(String kind) {
        realmSet$kind(kind);
    }

    /**
     * A null or unrecognised kind makes both isAirport and isSeaport return false.
     */
    public boolean isAirport() {
        return "air".equals(getKind());
    }

    public boolean isSeaport() {
        return "sea".equals(getKind());
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    /**
     * The list type is raw here, though getTerminals presents it as RealmList<Terminal>.
     */
    @Override
    public void realmSet$terminals(RealmList terminals) {
        this.terminals = terminals;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$expiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public void realmSet$clearanceArea(ClearanceArea clearanceArea) {
        this.clearanceArea = clearanceArea;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$cityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public void realmSet$kind(String kind) {
        this.kind = kind;
    }

    @Override
    public Date realmGet$expiryDate() {
        return expiryDate;
    }

    @Override
    public void realmSet$countryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public RealmList realmGet$terminals() {
        return terminals;
    }

    @Override
    public String realmGet$cityName() {
        return cityName;
    }

    @Override
    public String realmGet$kind() {
        return kind;
    }

    @Override
    public String realmGet$countryCode() {
        return countryCode;
    }

    @Override
    public ClearanceArea realmGet$clearanceArea() {
        return clearanceArea;
    }

}
