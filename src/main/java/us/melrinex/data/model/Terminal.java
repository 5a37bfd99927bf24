/*
 * Realm model for a terminal with a primary-key uuid, a full name, a short name and a list of Line
 * objects. The public getters and setters never touch the fields directly but go through the
 * realmGet$ and realmSet$ accessors of the proxy interface. A proxy subclass that overrides those
 * accessors can therefore serve values from the database, while a plain unmanaged instance simply
 * reads and writes its own fields.
 */
package us.melrinex.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_melrinex_data_model_TerminalRealmProxyInterface;

public class Terminal extends RealmObject implements us_melrinex_data_model_TerminalRealmProxyInterface {
    //==============================================================================================
    // Instance Properties
    //==============================================================================================

    @PrimaryKey
    private String uuid;

    /**
     * Full display name; TerminalRepository matches keywords against it without regard to case.
     */
    private String name;

    /**
     * Short code taken from the remote terminal code; it is also searched by keyword.
     */
    private String shortName;

    /**
     * Lines served at this terminal; TerminalRepository keeps a terminal only if one of these
     * lines has the requested code.
     */
    private RealmList<Line> lines;

    //==============================================================================================
    // Initializers
    //==============================================================================================

    public Terminal() {
        // Realm-generated proxy subclasses need this call on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    //==============================================================================================
    // Instance Methods
    //==============================================================================================

    public String getTerminalUuid() {
        // Delegates to realmGet$uuid rather than the field so that a proxy override is used when
        // the object is managed.
        return realmGet$uuid();
    }

    public void setTerminalUuid(String terminalUuid) {
        realmSet$uuid(terminalUuid);
    }

    public String getTerminalName() {
        return realmGet$name();
    }

    public void setTerminalName(String terminalName) {
        realmSet$name(terminalName);
    }

    public String getTerminalShortName() {
        return realmGet$shortName();
    }

    public void setTerminalShortName(String terminalShortName) {
        realmSet$shortName(terminalShortName);
    }

    /**
     * No public setter wraps realmSet$lines, so callers change the returned list rather than
     * replacing it.
     */
    public RealmList<Line> getTerminalLines() {
        return realmGet$lines();
    }

    //==============================================================================================
    // Overrides / Implementation
    //==============================================================================================

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$lines(RealmList realmList) {
        this.lines = realmList;
    }

    @Override
    public void realmSet$uuid(String s) {
        this.uuid = s;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String s) {
        this.name = s;
    }

    @Override
    public void realmSet$shortName(String s) { this.shortName = s; }

    @Override
    public String realmGet$shortName() { return shortName; }

    @Override
    public RealmList realmGet$lines() {
        return lines;
    }
}
