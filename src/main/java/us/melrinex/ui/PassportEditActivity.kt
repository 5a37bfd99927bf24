package us.melrinex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.passports.editor.PassportEditViewImpl

/**
 * Activity class that's responsible for manually editing passport info.
 */
class PassportEditActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_container)
        val fragmentManager = supportFragmentManager
        // Get passport ID from bundle given by calling activity
        val passportViewImpl = PassportEditViewImpl.create()
        // Extras are null when the activity is started through createIntent(context) with no passport
        // id.
        passportViewImpl.arguments = intent.extras
        // This tag must match the one looked up in onBackPressed.
        fragmentManager.addFragmentIfAbsent(
            containerId = R.id.container,
            fragment = passportViewImpl,
            tag = "PassportEditView"
        )
    }

    /**
     * Back is handed to the fragment. super runs when no fragment with that tag exists.
     */
    override fun onBackPressed() {
        (supportFragmentManager.findFragmentByTag("PassportEditView") as PassportEditViewImpl?)
            ?.let {
                it.onBackPressed()
            } ?: super.onBackPressed()
    }

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, PassportEditActivity::class.java)

        fun createIntent(context: Context, passportId: String): Intent = createIntent(context)
            .apply {
                // The key travels in the extras that onCreate passes to the fragment.
                putExtra("passport_id", passportId)
            }
    }
}
