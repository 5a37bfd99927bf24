/*
 * Screen operations the services presenter calls to navigate and toggle paid sections.
 */
package us.melrinex.ui.services;

import us.melrinex.ui.base.View;

public interface ServicesView extends View {
    void openDeclarationEntry();

    void showPlusMemberFlag();
    void hideServiceSections();

    void openRushMyPassport();
}
