/*
 * Checks PIN strings: a PIN is valid only when it is non-null and exactly four characters long,
 * and isInvalidPin is the negation.
 */
package us.melrinex.data;

public class PinHelper {
  public static boolean isValidPin(String pin) {
    return pin != null && pin.length() == 4;
  }

  public static boolean isInvalidPin(String pin) {
    return !isValidPin(pin);
  }
}
