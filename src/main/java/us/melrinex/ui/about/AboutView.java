/*
 * View contract for the about screen, adding only the version text display to the base `View`.
 */
package us.melrinex.ui.about;

import us.melrinex.ui.base.View;

public interface AboutView extends View {

  void showVersion(String version);
}
