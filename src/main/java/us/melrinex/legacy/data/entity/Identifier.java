/*
 * Common id contract for legacy entities; being Serializable lets entities be serialized, while
 * their session fields stay transient.
 */
package us.melrinex.legacy.data.entity;

import java.io.Serializable;

public interface Identifier extends Serializable {
    Long getId();
}
