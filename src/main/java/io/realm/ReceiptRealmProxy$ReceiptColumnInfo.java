/*
 * Holds fifteen long values, one per Receipt field, each obtained in the constructor by calling
 * the inherited a(realmPath, table, "Receipt", name) with that field's name. Each value is also
 * put into a map keyed by the field name, and the finished map is passed to the inherited a(Map)
 * as the last step. The proxy class reads these fields to pick the slot for each property, and
 * their letter order a through o follows the field-name order used throughout the proxy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class ReceiptRealmProxy$ReceiptColumnInfo extends ColumnInfo {
    /**
     * Value for "surname"; b through o hold givenName, birthdate, citizenshipCode,
     * issueCountryCode, number, expirationDate, externalId, qrcode, validUntil, validUntilText,
     * qrcodePicturePath, qrcodePicturePathSHA, selfiePicturePath and selfiePicturePathSHA, in that
     * order.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;

    ReceiptRealmProxy$ReceiptColumnInfo(String realmPath, Table table) {
        // Sized for the fifteen distinct names put below, so the map ends with exactly fifteen
        // entries.
        Map<String, Long> columnIndices = new HashMap<String, Long>(15);
        this.a = a(realmPath, table, "Receipt", "surname");
        columnIndices.put("surname", Long.valueOf(this.a));
        this.b = a(realmPath, table, "Receipt", "givenName");
        columnIndices.put("givenName", Long.valueOf(this.b));
        this.c = a(realmPath, table, "Receipt", "birthdate");
        columnIndices.put("birthdate", Long.valueOf(this.c));
        this.d = a(realmPath, table, "Receipt", "citizenshipCode");
        columnIndices.put("citizenshipCode", Long.valueOf(this.d));
        this.e = a(realmPath, table, "Receipt", "issueCountryCode");
        columnIndices.put("issueCountryCode", Long.valueOf(this.e));
        this.f = a(realmPath, table, "Receipt", "number");
        columnIndices.put("number", Long.valueOf(this.f));
        this.g = a(realmPath, table, "Receipt", "expirationDate");
        columnIndices.put("expirationDate", Long.valueOf(this.g));
        this.h = a(realmPath, table, "Receipt", "externalId");
        columnIndices.put("externalId", Long.valueOf(this.h));
        this.i = a(realmPath, table, "Receipt", "qrcode");
        columnIndices.put("qrcode", Long.valueOf(this.i));
        this.j = a(realmPath, table, "Receipt", "validUntil");
        columnIndices.put("validUntil", Long.valueOf(this.j));
        this.k = a(realmPath, table, "Receipt", "validUntilText");
        columnIndices.put("validUntilText", Long.valueOf(this.k));
        this.l = a(realmPath, table, "Receipt", "qrcodePicturePath");
        columnIndices.put("qrcodePicturePath", Long.valueOf(this.l));
        this.m = a(realmPath, table, "Receipt", "qrcodePicturePathSHA");
        columnIndices.put("qrcodePicturePathSHA", Long.valueOf(this.m));
        this.n = a(realmPath, table, "Receipt", "selfiePicturePath");
        columnIndices.put("selfiePicturePath", Long.valueOf(this.n));
        this.o = a(realmPath, table, "Receipt", "selfiePicturePathSHA");
        columnIndices.put("selfiePicturePathSHA", Long.valueOf(this.o));
        // Runs only after all fifteen fields are assigned and their entries put, so the map it
        // receives is complete.
        a(columnIndices);
    }
}
