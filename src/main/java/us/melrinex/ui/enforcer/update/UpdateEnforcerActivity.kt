/*
 * Shows the update-enforcement screen: onCreate inflates its layout, places an
 * UpdateEnforcerViewImpl fragment in the fragment container under the tag "UpdateEnforcerView",
 * then applies setupActivity. Callers open the screen with the explicit Intent from createIntent.
 */
package us.melrinex.ui.enforcer.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.base.AbstractActivity
import us.melrinex.util.setupActivity

class UpdateEnforcerActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_enforcer)
        supportFragmentManager.addFragmentIfAbsent(
            R.id.fragment_container,
            UpdateEnforcerViewImpl.create(),
            "UpdateEnforcerView"
        )
        setupActivity(this)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, UpdateEnforcerActivity::class.java)
        }
    }
}
