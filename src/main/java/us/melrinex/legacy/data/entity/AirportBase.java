/*
 * Gives airport entities id-based equality: same runtime class and equal ids, with two null ids
 * counting as equal.
 */
package us.melrinex.legacy.data.entity;

public abstract class AirportBase  implements Identifier {

    @Override
    public boolean equals(Object obj) {
        boolean equals = true;

        if (obj == this) {
            equals = true;
        } else if (obj == null || obj.getClass() != this.getClass()) {
            equals = false;
        } else {
            AirportBase rhs = (AirportBase) obj;
            equals &= (this.getId() == null ? rhs.getId() == null : this.getId().equals(rhs.getId()));
        }

        return equals;
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Example: id 12 gives 31 + 12 = 43, and a null id gives 31, so equal objects keep equal
        // hashes.
        result = result * 31 + (this.getId() == null ? 0 : this.getId().hashCode());

        return result;
    }
}
