/*
 * Immutable value holder behind Android that stores the listing id, price and discount duration
 * and rejects a null id. Equality, hashing and text form are all built from these three fields.
 * Subclasses add JSON and parcel handling on top of this state.
 */
package us.melrinex.remote.model;

abstract class $$AutoValue_Android extends Android {

  private final String storeSubscriptionListingId;
  private final float price;
  private final int subscriptionDiscountDuration;

  $$AutoValue_Android(
      String storeSubscriptionListingId,
      float price,
      int subscriptionDiscountDuration) {
    // Only the String field can be null; the two primitives need no check, so an absent id fails
    // here with NullPointerException.
    if (storeSubscriptionListingId == null) {
      throw new NullPointerException("Null storeSubscriptionListingId");
    }
    this.storeSubscriptionListingId = storeSubscriptionListingId;
    this.price = price;
    this.subscriptionDiscountDuration = subscriptionDiscountDuration;
  }

  @Override
  public String storeSubscriptionListingId() {
    return storeSubscriptionListingId;
  }

  @Override
  public float price() {
    return price;
  }

  @Override
  public int subscriptionDiscountDuration() {
    return subscriptionDiscountDuration;
  }

  @Override
  public String toString() {
    return "Android{"
        + "storeSubscriptionListingId=" + storeSubscriptionListingId + ", "
        + "price=" + price + ", "
        + "subscriptionDiscountDuration=" + subscriptionDiscountDuration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Android) {
      Android that = (Android) o;
      // Price is compared by bit pattern, so two NaN prices count as equal while 0.0f and -0.0f do
      // not.
      return (this.storeSubscriptionListingId.equals(that.storeSubscriptionListingId()))
           && (Float.floatToIntBits(this.price) == Float.floatToIntBits(that.price()))
           && (this.subscriptionDiscountDuration == that.subscriptionDiscountDuration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiply-then-XOR, so field order changes the result; hashing the
    // same float bits that equals compares keeps the two consistent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= storeSubscriptionListingId.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(price);
    h$ *= 1000003;
    h$ ^= subscriptionDiscountDuration;
    return h$;
  }

}
