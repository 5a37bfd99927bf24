/*
 * Fragment showing the empty declaration history screen. Its presenter is injected by the
 * generated adapter and returned from getPresenter. After super.onCreateView inflates the layout,
 * the toolbar becomes the action bar with an Up arrow. A click on the new declaration button goes
 * to the presenter, and Up finishes the host activity.
 */
package us.melrinex.ui.emptydeclarationhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import javax.inject.Inject

import us.melrinex.R
import us.melrinex.ui.base.AbstractFragmentView

class EmptyDeclarationHistoryViewImpl : AbstractFragmentView(), EmptyDeclarationHistoryView {

    @Inject
    lateinit var emptyDeclarationHistoryPresenter: EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView>
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    /**
     * Exposes the injected field, so it must not be called before injection.
     */
    override fun getPresenter(): EmptyDeclarationHistoryPresenter<EmptyDeclarationHistoryView>
        = emptyDeclarationHistoryPresenter

    override fun getLayoutResId(): Int
        = R.layout.fragment_empty_declaration_history

    companion object {

        fun newInstance(): EmptyDeclarationHistoryViewImpl {
            return EmptyDeclarationHistoryViewImpl()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // setupToolbar reads the @BindView toolbar, which must be bound by the time super returns,
        // otherwise the lateinit access throws.
        setupToolbar()
        return view
    }

    @OnClick(R.id.new_declaration_button)
    fun onNewDeclarationButtonClick() {
        presenter.onNewDeclarationClick()
    }

    private fun setupToolbar() {
        // Needed so this fragment receives onOptionsItemSelected, including the home item.
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(R.string.mp_title)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // Up (android.R.id.home) is handled here by finishing the activity; every other item goes
        // to the superclass.
        if (item.itemId == android.R.id.home) {
            finishActivity()
            handled = true
        } else {
            handled = super.onOptionsItemSelected(item)
        }

        return handled
    }
}
