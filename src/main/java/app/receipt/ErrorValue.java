/*
 * Holds an SDK error as an immutable value of type, title, message and cause, and treats it as
 * equal to any Error whose getters return the same four values. The nested builder collects the
 * same four values in mutable fields and, before constructing the value, checks only that a type
 * was set.
 */
package app.receipt;

import com.dorlatro.mpc.sdk.core.Error;

public final class ErrorValue extends Error {

  public ErrorValue(int type, String title, String message,
      Throwable throwable) {
    this.type = type;
    this.title = title;
    this.message = message;
    this.throwable = throwable;
  }

  @Override public int getType() {
    return type;
  }

  @Override public String getTitle() {
    return title;
  }

  @Override public String getDescription() {
    return message;
  }

  @Override public Throwable getThrowable() {
    return throwable;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Error) {
      Error that = (Error) o;
      // Each nullable field gets a null-safe test, so two errors that both have a null title still
      // match. The other side is read through its getters, so any Error subclass can compare equal
      // to this one.
      return (this.type == that.getType())
           && ((this.title == null) ? (that.getTitle() == null) : this.title.equals(that.getTitle()))
           && ((this.message == null) ? (that.getDescription() == null) : this.message.equals(that.getDescription()))
           && ((this.throwable == null) ? (that.getThrowable() == null) : this.throwable.equals(that.getThrowable()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Mixes the fields by multiplying and then XOR-ing, and int overflow wraps silently. For type
    // 2 the first steps give 1 × 1000003 = 1000003, then 1000003 ^ 2 = 1000001; a null field adds
    // 0.
    h *= 1000003;
    h ^= type;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : message.hashCode();
    h *= 1000003;
    h ^= (throwable == null) ? 0 : throwable.hashCode();
    return h;
  }

  @Override public String toString() {
    return "Error{"
        + "type=" + type + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "throwable=" + throwable
        + "}";
  }

  public final int type;
  public final String title;
  public final String message;
  public final Throwable throwable;

  public static final class ErrorBuilder extends Error.Builder {

    public ErrorBuilder() {
    }

    @Override    public Builder setType(int type) {
      this.type = type;
      return this;
    }

    @Override    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override    public Builder setThrowable(Throwable throwable) {
      this.throwable = throwable;
      return this;
    }

    @Override    public Error build() {
      String missing = "";
      // The type field is boxed, so null means it was never set; title, message and throwable may
      // all stay null.
      if (this.type == null) {
        missing += " type";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes this.type, which the check above has already shown to be non-null.
      return new ErrorValue(
          this.type,
          this.title,
          this.message,
          this.throwable);
    }

    public Integer type;
    public String title;
    public String message;
    public Throwable throwable;
  }

}
