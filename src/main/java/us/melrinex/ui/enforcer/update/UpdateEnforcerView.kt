/*
 * Marker view type for the update screen; it adds no members to View.
 */
package us.melrinex.ui.enforcer.update

import us.melrinex.ui.base.View

interface UpdateEnforcerView : View
