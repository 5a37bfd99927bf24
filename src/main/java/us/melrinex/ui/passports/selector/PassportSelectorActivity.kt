/*
 * Hosts the passport selector screen. onCreate loads a single-fragment layout and adds the
 * selector fragment to R.id.content, passing the launch intent's extras to it as arguments.
 * createIntent builds that launch intent, so its two flags reach the fragment.
 */
package us.melrinex.ui.passports.selector

import android.content.Context
import android.content.Intent
import android.os.Bundle

import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.BaseActivity

class PassportSelectorActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        val fragmentManager = supportFragmentManager

        val fragment = PassportSelectorViewImpl.create()
        fragment.arguments = intent.extras
        fragmentManager.addFragmentIfAbsent(R.id.content, fragment, "PassportSelectorViewImpl")
    }

    companion object {

        /**
         * These extra keys match the ones the presenter's attach reads, and a missing key is read
         * there as false.
         */
        fun createIntent(context: Context, onlyAllowUsaOrCan: Boolean, singleSelection: Boolean): Intent {
            val intent = Intent(context, PassportSelectorActivity::class.java)
            intent.putExtra("only_allow_usa_or_can", onlyAllowUsaOrCan)
            intent.putExtra("single_selection", singleSelection)
            return intent
        }
    }
}
