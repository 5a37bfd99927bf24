/*
 * Realm-persisted record of one submitted declaration, holding the port and line codes and names
 * as strings, the passports it covers, a submission time and an expiry time. The init block sets
 * both times, so each new object starts active, and isActive compares the expiry with the clock on
 * every read. isCompleteAndValid chains the lookup helpers: it loads the port by code, then its
 * line, then a terminal matched against note, and checks the stored passports against the
 * repository.
 */
package us.melrinex.data.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import us.melrinex.data.RealmRepository

@SuppressWarnings(value = ["LongMethod"])
open class DeclarationHistory(
) : RealmObject() {
    @PrimaryKey
    lateinit var uuid: String
    lateinit var passports: RealmList<DeclarationHistoryPassport>
    lateinit var portCode: String
    lateinit var portName: String
    lateinit var portKind: String
    lateinit var lineCode: String
    lateinit var lineName: String
    var dateOfSubmission: Date
        private set
    var activeUntil: Date
    var note: String? = null

    /**
     * A new entry is stamped with the current time and stays active for four hours unless save
     * overrides activeUntil.
     */
    init {
        dateOfSubmission = Date()
        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR_OF_DAY, 4)
        activeUntil = cal.getTime()
    }

    val isActive: Boolean
        get() = activeUntil.after(Date())

    /**
     * Keeps the uuid of each stored passport whose repository record exists and reports
     * needsRenewalOn for the given date; entries with no repository record are dropped.
     */
    fun collectValidPassportUuids(
        realmRepository: RealmRepository,
        todayUtcLocalDate: LocalDate
    ): ArrayList<String> {
        val validPassportUuids = ArrayList<String>()
        validPassportUuids.addAll(
            passports
                .filter {
                    val passport = realmRepository.findPassport(it.uuid)
                    passport != null && passport.needsRenewalOn(todayUtcLocalDate)
                }
                .map { it.uuid }
        )
        return validPassportUuids
    }

    fun loadPort(realmRepository: RealmRepository) = realmRepository
        .findPort(portCode)

    fun findLine(
        realmRepository: RealmRepository,
        port: Port
    ) = realmRepository
        .findLinesForPort(port).firstOrNull { it.code == lineCode }

    /**
     * note holds the terminal uuid written by save, so this picks the terminal whose terminalUuid
     * equals note, or null when none does.
     */
    fun findTerminal(
        realmRepository: RealmRepository,
        port: Port,
        line: Line
    ) = realmRepository
        .findTerminals(port, line.code)
        .firstOrNull { it.terminalUuid == note }

    /**
     * True only when every passport passes collectValidPassportUuids, the port and line resolve,
     * and non-airports also have a terminal. For example, 2 of 3 passports passing gives sizes 2
     * and 3, so the result is false.
     */
    fun isCompleteAndValid(
        realmRepository: RealmRepository,
        todayUtcLocalDate: LocalDate
    ): Boolean {
        val validPassportUuids = collectValidPassportUuids(
            realmRepository,
            todayUtcLocalDate
        )
        val port = loadPort(realmRepository)
        val line = port?.let { findLine(realmRepository, it) }
        // The terminal is only looked up when the port is not an airport
        val terminal by lazy { if (line != null) findTerminal(realmRepository, port!!, line) else null }

        return validPassportUuids.isNotEmpty() &&
                validPassportUuids.size == passports.size &&
                port != null && line != null &&
                (port.isAirport ||
                        terminal != null)
    }

    companion object
}
