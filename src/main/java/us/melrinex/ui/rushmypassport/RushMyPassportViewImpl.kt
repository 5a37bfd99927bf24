/*
 * Fragment that draws the Rush My Passport intro screen and connects it to its injected presenter.
 * After the base class inflates the layout, the toolbar becomes the activity's action bar with an
 * up arrow and a title. Tapping apply-now goes to the presenter, which calls showDialog back to
 * open the dialog, and the up arrow finishes the activity.
 */
package us.melrinex.ui.rushmypassport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import javax.inject.Inject
import us.melrinex.R
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.ui.dialog.RushMyPassportDialog

class RushMyPassportViewImpl: AbstractFragmentView(), RushMyPassportView {

  @Inject lateinit var rushMyPassportPresenter: RushMyPassportPresenter<RushMyPassportView>

  @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

  override fun getPresenter(): RushMyPassportPresenter<RushMyPassportView> = rushMyPassportPresenter

  override fun getLayoutResId() = R.layout.fragment_rush_my_passport_intro

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)

      // Runs after the base inflation because the toolbar it reads belongs to that layout.
      setupToolbar()

    return view
  }

  @OnClick
  fun onApplyNowClicked() {
    getPresenter().onApplyNow()
  }

    private fun setupToolbar() {
        // Without this call, the up-arrow press would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setTitle(R.string.button_title_rush_my_passport)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finishActivity()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

  override fun showDialog() {
    // The dialog is shown through parentFragmentManager under a fixed tag.
    RushMyPassportDialog.newInstance().show(parentFragmentManager, "rush_my_passport_dialog")
  }

  companion object {

    fun newInstance() = RushMyPassportViewImpl()
  }
}
