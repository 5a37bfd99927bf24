/*
 * Presenter contract for the update screen, adding a single update action.
 */
package us.melrinex.ui.enforcer.update

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface UpdateEnforcerPresenter<T : View> : Presenter<T> {

    fun updateNow()
}
