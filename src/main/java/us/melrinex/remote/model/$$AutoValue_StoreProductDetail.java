/*
 * Immutable wrapper around a single non-null Android value, with equality, hashing and text form
 * all delegated to that value.
 */
package us.melrinex.remote.model;

abstract class $$AutoValue_StoreProductDetail extends StoreProductDetail {

  private final Android android;

  $$AutoValue_StoreProductDetail(
      Android android) {
    // Rejecting null here lets equals and hashCode call android methods without checks.
    if (android == null) {
      throw new NullPointerException("Null android");
    }
    this.android = android;
  }

  @Override
  public Android android() {
    return android;
  }

  @Override
  public String toString() {
    return "StoreProductDetail{"
        + "android=" + android
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StoreProductDetail) {
      StoreProductDetail that = (StoreProductDetail) o;
      return (this.android.equals(that.android()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the Android hash, so equal wrappers hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= android.hashCode();
    return h$;
  }

}
