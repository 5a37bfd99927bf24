/*
 * Presenter contract that adds one action, starting a new declaration.
 */
package us.melrinex.ui.emptydeclarationhistory

import us.melrinex.ui.base.Presenter
import us.melrinex.ui.base.View

interface EmptyDeclarationHistoryPresenter<T : View> : Presenter<T> {

    fun onNewDeclarationClick()
}
