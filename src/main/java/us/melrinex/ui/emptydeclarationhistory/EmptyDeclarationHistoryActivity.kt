/*
 * Activity hosting the empty declaration history screen: on each creation it sets a one-container
 * layout and passes addFragmentIfAbsent a new EmptyDeclarationHistoryViewImpl with a fixed tag.
 */
package us.melrinex.ui.emptydeclarationhistory

import android.os.Bundle

import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.BaseActivity

class EmptyDeclarationHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_fragment)

        supportFragmentManager.addFragmentIfAbsent(
            R.id.fragmentContainer,
            EmptyDeclarationHistoryViewImpl.newInstance(),
            "EmptyDeclarationHistoryViewImpl"
        )
    }
}
