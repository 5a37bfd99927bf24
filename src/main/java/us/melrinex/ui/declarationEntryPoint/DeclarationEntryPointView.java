/*
 * Screen operations the presenter drives: showing or clearing each part of the selection, showing
 * errors and the not-found notice, toggling the submit button, and starting the trip with the
 * chosen passports and codes.
 */
package us.melrinex.ui.declarationEntryPoint;

import com.dorlatro.mpc.sdk.core.Passport;

import java.util.ArrayList;
import java.util.List;

import us.melrinex.ui.base.View;

public interface DeclarationEntryPointView extends View {

    void showPassports(ArrayList<String> passportUuids);

    /**
     * The presenter passes true when passports are shown and false to hide the section.
     */
    void showPassportsSection(boolean divider);

    void showPortSelection(String name, boolean isAirport);

    void showTerminal(String terminalName);

    void clearPassports();

    void showError(int errorMessageId);

    void showSelection(String lineName);

    void showTrip(List<Passport> passports, String portCode, String terminalCode, String lineCode);

    void setSubmitEnabled(boolean enable);

    void showLoading(boolean mpPlus);

    void showHistoryNotFound();
}
