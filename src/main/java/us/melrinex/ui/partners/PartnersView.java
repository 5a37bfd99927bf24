/*
 * Marker view for the partners screen; it adds nothing to the base View.
 */
package us.melrinex.ui.partners;

import us.melrinex.ui.base.View;

public interface PartnersView extends View {
}
