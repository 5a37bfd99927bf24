/*
 * Builds Port rows from SDK seaports and airports, finds and searches them, deletes every port of
 * one kind along with its terminals and their lines, and tests whether a port has expired.
 */
package us.melrinex.data.model;

import com.dorlatro.mpc.sdk.core.model.Airport;
import com.dorlatro.mpc.sdk.core.model.Seaport;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Date;

import us.melrinex.util.RealmUtil;

public class PortRepository {

    /**
     * The port is built unmanaged and then copied in, so the caller needs a write transaction;
     * terminals are not set here.
     */
    public static Port createSeaport(Realm realm, Seaport seaport) {
        Port port = new Port();
        port.setCode(seaport.getPortCode());
        port.setName(seaport.getPortName());
        port.setExpiryDate(RealmUtil.clampDate(seaport.getDate()));
        port.setCity(seaport.getCountry());
        port.setKind("sea");
        return realm.copyToRealm(port);
    }

    /**
     * Mirrors createSeaport but tags the row with kind "air".
     */
    public static Port createAirport(Realm realm, Airport airport) {
        Port port = new Port();
        port.setCode(airport.getPortCode());
        port.setName(airport.getPortName());
        port.setExpiryDate(RealmUtil.clampDate(airport.getDate()));
        port.setCity(airport.getCountry());
        port.setKind("air");
        return realm.copyToRealm(port);
    }

    public static Port findByCode(Realm realm, String code) {
        return realm.where(Port.class).equalTo("code", code).findFirst();
    }

    /**
     * A null or empty kind or query skips that filter, and the query matches name, code or city
     * ignoring case. Sorting kind in descending order puts "sea" before "air", with codes
     * ascending inside each kind.
     */
    public static RealmResults<Port> searchPorts(Realm realm, String kind, String query) {
        RealmQuery<Port> realmQuery = realm.where(Port.class);

        if (kind != null && !kind.isEmpty()) {
            realmQuery = realmQuery.equalTo("kind", kind);
        }

        if (query != null && !query.isEmpty()) {
            realmQuery = realmQuery.beginGroup().contains("name", query, Case.INSENSITIVE).or().contains("code", query, Case.INSENSITIVE).or().contains("cityName", query, Case.INSENSITIVE).endGroup();
        }

        return realmQuery.sort("kind", Sort.DESCENDING, "code", Sort.ASCENDING).findAll();
    }

    /**
     * Children go before their parents: first each terminal's lines, then the port's terminals,
     * and the ports last, because once a port row is gone its terminal list can no longer be
     * reached.
     */
    public static void deleteByKind(Realm realm, String kind) {
        var results = realm.where(Port.class).equalTo("kind", kind).findAll();
        for (int i = results.size() - 1; i >= 0; i--) {
            RealmList<Terminal> terminals = results.get(i).getTerminals();
            for (int j = terminals.size() - 1; j >= 0; j--) {
                terminals.get(j).getTerminalLines().deleteAllFromRealm();
            }
            terminals.deleteAllFromRealm();
        }
        results.deleteAllFromRealm();
    }

    /**
     * A missing expiry counts as expired; otherwise the stored time is compared in milliseconds
     * with the current time.
     */
    public static boolean isExpired(Port port) {
        return port.getExpiryDate() == null || port.getExpiryDate().getTime() < new Date().getTime();
    }

}
