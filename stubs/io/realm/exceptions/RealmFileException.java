// Stand-in for Realm (io.realm.exceptions.RealmFileException): a Realm file could not be opened or
// written, e.g. because the encryption key does not open it. Its constructors are Realm's; the kind is
// not kept, as nothing reads it.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public enum Kind {
        ACCESS_ERROR,
        EXISTS
    }

    public RealmFileException(Kind kind, String message) {
        super(message);
    }

    public RealmFileException(Kind kind, String message, Throwable cause) {
        super(message, cause);
    }
}
