package us.melrinex.ui.benefit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.BaseActivity

class BenefitActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefit)
        // A missing page extra falls back to 0, the first page. The fixed tag names the fragment
        // that addFragmentIfAbsent looks for before adding another.
        supportFragmentManager.addFragmentIfAbsent(
            R.id.fragment_content,
            BenefitViewImpl.newInstance(intent.getIntExtra(EXTRA_SELECTED_PAGE_NUMBER, 0)),
            "BenefitViewImpl"
        )
    }

    companion object {

        private const val EXTRA_SELECTED_PAGE_NUMBER = "selected_page_number"

        /**
         * This intent has no page extra, so onCreate opens the screen at page 0.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BenefitActivity::class.java)
        }


        /**
         * Creates an intent for BenefitActivity which opens the Benefits screen at the specified page
         *
         * @param context    context
         * @param pageNumber page number starting at 0
         * @return an Intent for the BenefitActivity
         */
        fun createIntentForPage(context: Context, pageNumber: Int): Intent {
            val intent = createIntent(context)
            intent.putExtra(EXTRA_SELECTED_PAGE_NUMBER, pageNumber)
            return intent

        }
    }
}
