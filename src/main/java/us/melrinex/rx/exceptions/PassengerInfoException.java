/*
 * Checked exception that carries the server's passenger-information message as its message and the
 * passenger-information type as a separate detail string.
 */
package us.melrinex.rx.exceptions;

public class PassengerInfoException extends Exception {

  private String detail;

  public PassengerInfoException(String message, String detail) {
    super(message);
    this.detail = detail;
  }

  public String getDetail() {
    return detail;
  }

}
