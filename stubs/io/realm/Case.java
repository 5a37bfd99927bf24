// Stand-in for Realm (io.realm.Case): the case rule of string conditions in queries.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
