/*
 * Turns SDK sealines and airlines into managed Line rows, reusing the row stored under the same
 * code, and builds reactive streams of lines reachable through port terminals. A non-blank filter
 * keeps only lines whose name or code contains it, ignoring case; a blank one keeps every line.
 * Results are copied into an unmanaged RealmList and sorted by name before they are emitted, and
 * findLinesInPort is the single-port gather step behind findLinesForPort.
 */
package us.melrinex.data.model;

import com.dorlatro.mpc.sdk.core.model.Airline;
import com.dorlatro.mpc.sdk.core.model.Sealine;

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

public class LineRepository {

    /**
     * A stored row keeps its stored name: the sealine's name is used only when no Line with that
     * code exists yet.
     */
    public static Line findOrCreateFromSealine(Realm realm, Sealine sealine) {
        var lineObject = findByCode(realm, sealine.getCode());
        if (lineObject == null) {
            lineObject = new Line();
            lineObject.setCode(sealine.getCode());
            lineObject.setName(sealine.getName());
        }
        // copyToRealm hands back the managed instance, so the caller must be inside a write
        // transaction.
        return realm.copyToRealm(lineObject);
    }

    /**
     * Same flow as the sealine variant, with the airline supplying the code and the name.
     */
    public static Line findOrCreateFromAirline(Realm realm, Airline airline) {
        var lineObject = findByCode(realm, airline.getCode());
        if (lineObject == null) {
            lineObject = new Line();
            lineObject.setCode(airline.getCode());
            lineObject.setName(airline.getName());
        }
        return realm.copyToRealm(lineObject);
    }

    /**
     * Returns null when no line has this code, which is the signal the findOrCreate methods test
     * for.
     */
    public static Line findByCode(Realm realm, String code) {
        return realm.where(Line.class).equalTo("code", code).findFirst();
    }

    /**
     * portCode must name a stored port, since the port findByCode returns is dereferenced
     * directly. Each change to that port re-emits a freshly gathered and sorted list of its
     * terminals' lines.
     */
    public static Flowable<OrderedRealmCollection<Line>> findLinesForPort(Realm realm, String portCode, String terminalCode) {
        Port portObject = PortRepository.findByCode(realm, portCode);
        return portObject.<Port>asFlowable().flatMap((Function<Port, Publisher<? extends OrderedRealmCollection<Line>>>) port -> toSortedLinesFlowable(terminalCode, port));
    }

    /**
     * The unmanaged RealmList lets the set be sorted in place and emitted as an
     * OrderedRealmCollection without writing anything to the database.
     */
    private static Publisher toSortedLinesFlowable(String terminalCode, Port port) {
        var lines = findLinesInPort(port, terminalCode);
        var realmList = new RealmList<Line>();
        realmList.addAll(lines);

        Collections.sort(realmList, (l1, l2) -> compareLinesByName(l1, l2));

        return Flowable.just(realmList);
    }

    /**
     * String.compareTo is case-sensitive, so "Zeta" sorts before "alpha".
     */
    private static int compareLinesByName(Line l1, Line l2) {
        return l1.getName2().compareTo(l2.getName2());
    }

    public static Flowable<OrderedRealmCollection<Line>> findSeaLinesMatching(Realm realm, String terminalCode) {
        // Shared across the ports of one result set, so lines collected from earlier ports are
        // kept; it is cleared each time the port results emit again
        Set<Line> lines = new HashSet<>();
        // A "sea" kind with a null query returns every seaport, and asFlowable re-emits the whole
        // result set whenever it changes.
        return PortRepository.searchPorts(realm, "sea", null)
                .asFlowable()
                .flatMap((Function) (Function<RealmResults, Publisher>) results -> {
                    lines.clear();
                    return Flowable.fromIterable(results);
                })
                .flatMap((Function<Port, Publisher<? extends OrderedRealmCollection<Line>>>) port -> collectMatchingLines(terminalCode, lines, port));
    }

    /**
     * Lines go into the shared set and stay until the port results emit again, so each emission
     * re-sorts everything gathered so far.
     */
    private static Publisher collectMatchingLines(String terminalCode, Set<Line> lines, Port port) {
        for (Terminal terminal : port.getTerminals()) {
            // The same name-or-code filter as findLinesInPort is applied to each terminal's lines
            // before they join the shared set.
            if (StringExtensionsKt.isNotBlank(terminalCode)) {
                lines.addAll(terminal.getTerminalLines().where().beginGroup().contains("name", terminalCode, Case.INSENSITIVE).or().contains("code", terminalCode, Case.INSENSITIVE).endGroup().findAll());
            } else {
                lines.addAll(terminal.getTerminalLines());
            }
        }

        // Each port builds a fresh list from the set. For example, port A contributing line X and
        // then port B contributing line Y yields [X] and then [X, Y].
        OrderedRealmCollection<Line> linesResults = new RealmList<>();
        ((RealmList<Line>) linesResults).addAll(lines);

        Collections.sort(linesResults, (line1, line2) -> compareLinesForCollection(line1, line2));

        return Flowable.just(linesResults);
    }

    /**
     * Orders lines the same way as compareLinesByName, which is case-sensitive.
     */
    private static int compareLinesForCollection(Line l1, Line l2) {
        return l1.getName2().compareTo(l2.getName2());
    }

    /**
     * Unlike collectMatchingLines, the set is new on every call, so nothing carries over between
     * ports or calls.
     */
    public static Set<Line> findLinesInPort(Port portObject, String terminalCode) {
        Set<Line> lines = new HashSet<>();
        for (Terminal t : portObject.getTerminals()) {
            if (StringExtensionsKt.isNotBlank(terminalCode)) {
                lines.addAll(t.getTerminalLines().where().beginGroup().contains("name", terminalCode, Case.INSENSITIVE).or().contains("code", terminalCode, Case.INSENSITIVE).endGroup().findAll());
            } else {
                lines.addAll(t.getTerminalLines());
            }
        }
        return lines;
    }
}
