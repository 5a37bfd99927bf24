/*
 * Presenter for the empty history screen; its single action builds the declaration entry intent
 * and asks the attached view to start it.
 */
package us.melrinex.ui.emptydeclarationhistory

import android.content.Context
import android.content.Intent

import us.melrinex.BuildConfiguration
import us.melrinex.analytics.Tracker
import us.melrinex.ui.base.AbstractPresenter
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity

class EmptyDeclarationHistoryPresenterImpl(
    context: Context,
    eventTracker: Tracker,
    buildConfiguration: BuildConfiguration
) : AbstractPresenter<EmptyDeclarationHistoryView>(context, eventTracker, buildConfiguration),
    EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView> {

    override fun onNewDeclarationClick() {
        // context and tracker are inherited from AbstractPresenter, which received eventTracker at
        // construction.
        val declarationWizardStartIntent: Intent = DeclarationEntryPointActivity.createCbpAppIntent(
            context,
            tracker
        )
        view.startActivity(declarationWizardStartIntent)
    }
}
