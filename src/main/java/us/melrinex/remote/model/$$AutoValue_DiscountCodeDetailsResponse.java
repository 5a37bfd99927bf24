/*
 * Immutable value holder behind DiscountCodeDetailsResponse, keeping a code, a description and a
 * nested StoreProductDetail. The constructor refuses null for every field, which lets equals,
 * hashCode and toString dereference them without checks. Equality is structural and recurses into
 * StoreProductDetail's own equals.
 */
package us.melrinex.remote.model;

abstract class $$AutoValue_DiscountCodeDetailsResponse extends DiscountCodeDetailsResponse {

  private final String discountCode;
  private final String discountDescription;
  private final StoreProductDetail storeProductDetail;

  $$AutoValue_DiscountCodeDetailsResponse(
      String discountCode,
      String discountDescription,
      StoreProductDetail storeProductDetail) {
    // Checks run in declaration order, so when several arguments are null the message names the
    // first one, discountCode before discountDescription.
    if (discountCode == null) {
      throw new NullPointerException("Null discountCode");
    }
    this.discountCode = discountCode;
    if (discountDescription == null) {
      throw new NullPointerException("Null discountDescription");
    }
    this.discountDescription = discountDescription;
    if (storeProductDetail == null) {
      throw new NullPointerException("Null storeProductDetail");
    }
    this.storeProductDetail = storeProductDetail;
  }

  @Override
  public String discountCode() {
    return discountCode;
  }

  @Override
  public String discountDescription() {
    return discountDescription;
  }

  @Override
  public StoreProductDetail storeProductDetail() {
    return storeProductDetail;
  }

  @Override
  public String toString() {
    return "DiscountCodeDetailsResponse{"
        + "discountCode=" + discountCode + ", "
        + "discountDescription=" + discountDescription + ", "
        + "storeProductDetail=" + storeProductDetail
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DiscountCodeDetailsResponse implementation can match, since its fields are read through
    // the accessors of that.
    if (o instanceof DiscountCodeDetailsResponse) {
      DiscountCodeDetailsResponse that = (DiscountCodeDetailsResponse) o;
      return (this.discountCode.equals(that.discountCode()))
           && (this.discountDescription.equals(that.discountDescription()))
           && (this.storeProductDetail.equals(that.storeProductDetail()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and mixes each field as h = (h * 1000003) ^ field.hashCode(), which
    // keeps it consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= discountCode.hashCode();
    h$ *= 1000003;
    h$ ^= discountDescription.hashCode();
    h$ *= 1000003;
    h$ ^= storeProductDetail.hashCode();
    return h$;
  }

}
