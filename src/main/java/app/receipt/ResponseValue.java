/*
 * Holds an SDK response as an immutable pair of a receipt list and an optional passenger message,
 * and treats it as equal to any Response with the same list and message. The builder collects both
 * values, requires only the list, and produces a ParcelableResponse so the result can go through a
 * Parcel.
 */
package app.receipt;

import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.core.Response;

import java.util.ArrayList;

public abstract class ResponseValue extends Response {

  @Override public ArrayList<Receipt> getReceipts() {
    return receipts;
  }

  @Override public String getPassengerInformationMessage() {
    return message;
  }

  @Override public String toString() {
    return "Response{"
        + "receipts=" + receipts + ", "
        + "message=" + message
        + "}";
  }

  /**
   * Stores the caller's own ArrayList and returns that same reference, so adding to the list later
   * changes this response, its equality and its hash.
   */
  public final ArrayList<Receipt> receipts;
  public final String message;

  public ResponseValue(ArrayList<Receipt> receipts,
      String message) {
    if (receipts == null) {
      throw new NullPointerException("Null receipts");
    }
    this.receipts = receipts;
    this.message = message;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Response) {
      Response that = (Response) o;
      // ArrayList.equals compares elements in order, so the same receipts in a different order
      // make two responses unequal. An empty list matches only another empty list.
      return (this.receipts.equals(that.getReceipts()))
           && ((this.message == null) ? (that.getPassengerInformationMessage() == null) : this.message.equals(that.getPassengerInformationMessage()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= receipts.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    return h;
  }

  public static class ResponseBuilder extends Response.Builder {

    public ResponseBuilder() {
    }

    /**
     * Null is accepted here; a missing list is caught only when build runs.
     */
    @Override    public Builder setReceipts(ArrayList<Receipt> receipts) {
      this.receipts = receipts;
      return this;
    }

    @Override    public Builder setPassengerInformationMessage(String message) {
      this.message = message;
      return this;
    }

    @Override    public Response build() {
      String missing = "";
      if (this.receipts == null) {
        missing += " receipts";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ParcelableResponse(
          this.receipts,
          this.message);
    }

    public ArrayList<Receipt> receipts;
    public String message;
  }

}
