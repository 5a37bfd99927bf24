/*
 * View type for the empty history screen that adds nothing to View.
 */
package us.melrinex.ui.emptydeclarationhistory

import us.melrinex.ui.base.View

interface EmptyDeclarationHistoryView : View
