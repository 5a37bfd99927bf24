/*
 * Hosts the Rush My Passport screen: it inflates the activity layout and places a
 * RushMyPassportViewImpl fragment in its container, and createIntent builds the intent that opens
 * it.
 */
package us.melrinex.ui.rushmypassport

import android.content.Context
import android.content.Intent
import android.os.Bundle
import us.melrinex.R
import us.melrinex.ktx.addFragmentIfAbsent
import us.melrinex.ui.BaseActivity

class RushMyPassportActivity : BaseActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_rush_my_passport)
    // The fixed tag is the key that the fragment is added under in R.id.container.
    supportFragmentManager.addFragmentIfAbsent(R.id.container, RushMyPassportViewImpl.newInstance(), "RushMyPassportView")
  }

  companion object {

    @JvmStatic
    fun createIntent(context: Context) = Intent(context, RushMyPassportActivity::class.java)
  }
}
