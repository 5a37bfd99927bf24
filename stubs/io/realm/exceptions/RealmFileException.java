// Stand-in for Realm (io.realm.exceptions.RealmFileException): a Realm file could not be opened or
// written, e.g. because the encryption key does not open it.
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public enum Kind {
        ACCESS_ERROR,
        EXISTS
    }

    private final Kind kind;

    public RealmFileException(Kind kind, String message) {
        super(message);
        this.kind = kind;
    }

    public RealmFileException(Kind kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public Kind getKind() {
        return kind;
    }
}
