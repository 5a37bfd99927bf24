/*
 * Picks which screen opens for declaration history. Users without the purchased SKU go to the
 * benefit page, users with stored histories go to the entry point with a launch extra for history,
 * and everyone else gets the empty-history screen.
 */
package us.melrinex.util

import android.content.Context
import android.content.Intent
import us.melrinex.data.MpPlusValidator
import us.melrinex.data.RealmRepository
import us.melrinex.ui.benefit.BenefitActivity
import us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointActivity
import us.melrinex.ui.emptydeclarationhistory.EmptyDeclarationHistoryActivity

/**
 * Convenience class to create intent involving DeclarationHistory
 */
object DeclarationHistoryUtil {
    fun createHistoryIntent(
        mpPlusValidator: MpPlusValidator,
        realmRepository: RealmRepository,
        context: Context
    ): Intent {
        // The purchase check comes first, so stored histories never bypass it.
        return when {
            !mpPlusValidator.hasPurchasedSku() -> BenefitActivity.createIntentForPage(context, 0)
            realmRepository.hasDeclarationHistories() -> {
                Intent(context, DeclarationEntryPointActivity::class.java).putExtra(
                    "launch",
                    "declaration_history"
                ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            else -> Intent(context, EmptyDeclarationHistoryActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
            )
        }
    }
}
