package com.dorlatro.mpc.sdk.core.backend;

/**
 * Checked exception that pairs the message with a short information-type key, readable through
 * getInformationType().
 */
public class PassengerInfoException extends Exception {

    public String informationType;

    public PassengerInfoException(String message, String informationType) {
        super(message);
        this.informationType = informationType;
    }

    /**
     * @return A short key describing the type of the passenger information
     */
    public String getInformationType() {
        return informationType;
    }
}
