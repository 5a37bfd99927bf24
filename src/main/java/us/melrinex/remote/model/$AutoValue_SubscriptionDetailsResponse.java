/*
 * Immutable value holder behind SubscriptionDetailsResponse, with an id, a discount code and a
 * ZonedDateTime expiry, each required to be non-null. Equality, hashing and text form are built
 * from all three fields.
 */
package us.melrinex.remote.model;

import java.time.ZonedDateTime;

abstract class $AutoValue_SubscriptionDetailsResponse extends SubscriptionDetailsResponse {
  private final String subscriptionId;
  private final String discountCode;
  private final ZonedDateTime expirationDateTime;

  $AutoValue_SubscriptionDetailsResponse(
      String subscriptionId,
      String discountCode,
      ZonedDateTime expirationDateTime) {
    if (subscriptionId == null) {
      throw new NullPointerException("Null subscriptionId");
    }
    this.subscriptionId = subscriptionId;
    // Checks come in field order, so the exception message names the first null argument.
    if (discountCode == null) {
      throw new NullPointerException("Null discountCode");
    }
    this.discountCode = discountCode;
    if (expirationDateTime == null) {
      throw new NullPointerException("Null expirationDateTime");
    }
    this.expirationDateTime = expirationDateTime;
  }

  @Override
  public String subscriptionId() {
    return subscriptionId;
  }

  @Override
  public String discountCode() {
    return discountCode;
  }

  @Override
  public ZonedDateTime expirationDateTime() {
    return expirationDateTime;
  }

  @Override
  public String toString() {
    return "SubscriptionDetailsResponse{"
        + "subscriptionId=" + subscriptionId + ", "
        + "discountCode=" + discountCode + ", "
        + "expirationDateTime=" + expirationDateTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionDetailsResponse) {
      SubscriptionDetailsResponse that = (SubscriptionDetailsResponse) o;
      // ZonedDateTime.equals compares local date-time, offset and zone, so the same instant
      // expressed in two different zones is not equal.
      return (this.subscriptionId.equals(that.subscriptionId()))
           && (this.discountCode.equals(that.discountCode()))
           && (this.expirationDateTime.equals(that.expirationDateTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes, applied in
    // field order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= subscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= discountCode.hashCode();
    h$ *= 1000003;
    h$ ^= expirationDateTime.hashCode();
    return h$;
  }

}
