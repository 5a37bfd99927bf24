/*
 * Creates and looks up Terminal records and builds filtered, sorted terminal lists for a port.
 * upsertSeaterminal and upsertAirterminal both look a terminal up by uuid, build a new one from
 * the remote model's uuid, code and name only when none exists, and pass the result to
 * copyToRealm. observeTerminals starts from the port found by code and turns it into a Flowable.
 * For each port it emits, findPortTerminals filters that port's terminals by line code and an
 * optional keyword, and sortedTerminals sorts them.
 */
package us.melrinex.data.model;

import com.dorlatro.mpc.sdk.core.model.Airterminal;
import com.dorlatro.mpc.sdk.core.model.Seaterminal;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.reactivestreams.Publisher;

import us.melrinex.ktx.StringExtensionsKt;
import us.melrinex.util.TerminalNaturalOrderComparator;

public class TerminalRepository {
    //==============================================================================================
    // Class Methods
    //==============================================================================================

    public static Terminal upsertSeaterminal(Realm realm, Seaterminal seaterminal) {
        Terminal terminal = findByUuid(realm, seaterminal.getUuid());
        // A terminal that already exists goes to copyToRealm unchanged, so its stored name and
        // short name are not refreshed from the incoming seaterminal.
        if (terminal == null) {
            terminal = new Terminal();
            terminal.setTerminalUuid(seaterminal.getUuid());
            terminal.setTerminalShortName(seaterminal.getTerminalCode());
            terminal.setTerminalName(seaterminal.getTerminalName());
        }

        // Realm requires copyToRealm to run inside an open write transaction, so callers must
        // start one first.
        return realm.copyToRealm(terminal);
    }

    public static Terminal upsertAirterminal(Realm realm, Airterminal airterminal) {
        Terminal terminal = findByUuid(realm, airterminal.getUuid());
        if (terminal == null) {
            terminal = new Terminal();
            terminal.setTerminalUuid(airterminal.getUuid());
            terminal.setTerminalShortName(airterminal.getTerminalCode());
            terminal.setTerminalName(airterminal.getTerminalName());
        }

        return realm.copyToRealm(terminal);
    }

    public static Terminal findByUuid(Realm realm, String uuid) {
        return realm.where(Terminal.class)
                .equalTo("uuid", uuid)
                .findFirst();
    }

    //==============================================================================================
    // Utility Methods
    //==============================================================================================

    public static Flowable<OrderedRealmCollection<Terminal>> observeTerminals(
            Realm realm, String portCode, String lineCode, String name) {
        // flatMap turns each port emission into one newly sorted list; the cast to Function fixes
        // the lambda's type, because sortedTerminals returns a raw Publisher.
        return PortRepository.findByCode(realm, portCode)
                .<Port>asFlowable()
                .flatMap((Function<Port, Publisher<? extends OrderedRealmCollection<Terminal>>>) port ->
                    sortedTerminals(lineCode, name, port)
                );
    }

    private static Publisher sortedTerminals(String lineCode, String name, Port port) {
        // grab filtered terms
        Set<Terminal> terminalsSet = findPortTerminals(port, lineCode, name);
        // An unmanaged RealmList serves as a plain in-memory list, so the set's unordered contents
        // can be sorted and returned as an OrderedRealmCollection.
        OrderedRealmCollection<Terminal> terminals = new RealmList<>();
        terminals.addAll(terminalsSet);
        Collections.sort(terminals, new TerminalNaturalOrderComparator());
        return Flowable.just(terminals);
    }

    public static Set<Terminal> findPortTerminals(Port port, String lineCode, String keyword) {
        // The HashSet drops duplicates but loses the query order, which sortedTerminals restores
        // by sorting.
        Set<Terminal> terminalSet = new HashSet<>();
        // The "lines.code" link query keeps a terminal when at least one of its Line objects has a
        // code equal to lineCode.
        RealmResults<Terminal> results = port.getTerminals().where()
                .equalTo("lines.code", lineCode)
                .findAll();

        // A blank keyword skips the text filter. Otherwise a terminal matches when its name or
        // shortName contains the keyword regardless of case; for example, "nor" matches a terminal
        // named "North Pier".
        if (StringExtensionsKt.isNotBlank(keyword)) {
            terminalSet.addAll(
                results
                    .where()
                        .beginGroup()
                        .contains("name", keyword, Case.INSENSITIVE)
                        .or()
                        .contains("shortName", keyword, Case.INSENSITIVE)
                    .endGroup()
                    .findAll()
            );
        } else {
            terminalSet.addAll(results);
        }

        return terminalSet;
    }
}
