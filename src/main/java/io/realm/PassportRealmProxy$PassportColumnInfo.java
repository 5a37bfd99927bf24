/*
 * Looks up a long value for each of the fourteen Passport columns from the given path and table,
 * keeps each one in its own final field and also collects the same name-to-value pairs in a map.
 * The map is handed to the inherited a(Map) once every lookup is done. The proxy reads the fields
 * to pick the column for each getter and setter, and its validation uses them in nullability and
 * link checks.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

final class PassportRealmProxy$PassportColumnInfo extends ColumnInfo
{
  /**
   * The fields follow the column order used throughout: a uuid, b surname, c givenName, d
   * birthdate, e sex, f authority, g number, h expirationDate, i nationality, j selfiePicturePath,
   * k selfiePicturePathSHA, l edited, m scanned, n trip.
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
  
  PassportRealmProxy$PassportColumnInfo(String path, Table table)
  {
    // Each lookup result is stored twice, in its field and here under the same column name, so the
    // two always agree.
    Map<String, Long> indicesMap = new HashMap<String, Long>(14);
    this.a = a(path, table, "Passport", "uuid");
    indicesMap.put("uuid", Long.valueOf(this.a));
    this.b = a(path, table, "Passport", "surname");
    indicesMap.put("surname", Long.valueOf(this.b));
    this.c = a(path, table, "Passport", "givenName");
    indicesMap.put("givenName", Long.valueOf(this.c));
    this.d = a(path, table, "Passport", "birthdate");
    indicesMap.put("birthdate", Long.valueOf(this.d));
    this.e = a(path, table, "Passport", "sex");
    indicesMap.put("sex", Long.valueOf(this.e));
    this.f = a(path, table, "Passport", "authority");
    indicesMap.put("authority", Long.valueOf(this.f));
    this.g = a(path, table, "Passport", "number");
    indicesMap.put("number", Long.valueOf(this.g));
    this.h = a(path, table, "Passport", "expirationDate");
    indicesMap.put("expirationDate", Long.valueOf(this.h));
    this.i = a(path, table, "Passport", "nationality");
    indicesMap.put("nationality", Long.valueOf(this.i));
    this.j = a(path, table, "Passport", "selfiePicturePath");
    indicesMap.put("selfiePicturePath", Long.valueOf(this.j));
    this.k = a(path, table, "Passport", "selfiePicturePathSHA");
    indicesMap.put("selfiePicturePathSHA", Long.valueOf(this.k));
    this.l = a(path, table, "Passport", "edited");
    indicesMap.put("edited", Long.valueOf(this.l));
    this.m = a(path, table, "Passport", "scanned");
    indicesMap.put("scanned", Long.valueOf(this.m));
    this.n = a(path, table, "Passport", "trip");
    indicesMap.put("trip", Long.valueOf(this.n));
    // Runs after all fourteen lookups so the map it receives is complete.
    a(indicesMap);
  }
}
