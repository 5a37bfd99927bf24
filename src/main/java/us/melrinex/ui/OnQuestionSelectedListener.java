/*
 * Callback for one treaty, either its exemption toggled or its travel purpose chosen.
 */
package us.melrinex.ui;

import us.melrinex.data.Types.PurposeOfTravel;

public interface OnQuestionSelectedListener {
    void onToggled(int treatyId, boolean exempt);

    void onPurposeSelected(int treatyId, PurposeOfTravel purpose);
}
