/*
 * Implements the selector screen as a fragment that renders and forwards. Adapter callbacks and
 * the two FAB clicks go to the injected presenter, which answers through the PassportSelectorView
 * methods. The add and select buttons are swapped depending on whether the selection is empty.
 * configureList creates the adapter, so it must run before showPassports. Up navigation, the
 * editor launch and finishing each pair the activity change with a slide transition.
 */
package us.melrinex.ui.passports.selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.floatingactionbutton.FloatingActionButton

import io.realm.OrderedRealmCollection

import javax.inject.Inject

import us.melrinex.R
import us.melrinex.data.model.Passport
import us.melrinex.ui.PassportEditActivity
import us.melrinex.ui.adapter.PassportSelectorAdapter
import us.melrinex.ui.base.AbstractFragmentView
import us.melrinex.ui.dialog.UsaOrCanDialog

/**
 * Fragment containing a RecyclerView that displays a list of passports.
 */

class PassportSelectorViewImpl : AbstractFragmentView(), PassportSelectorAdapter.PassportClickCallback,
        PassportSelectorView {

    @Inject lateinit var passportSelectorPresenter: PassportSelectorPresenter<PassportSelectorView>
    @BindView(R.id.fab_add) lateinit var fabAdd: FloatingActionButton
    @BindView(R.id.fab_select) lateinit var fabSelect: FloatingActionButton
    @BindView(R.id.passports) lateinit var passportsRecyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    /**
     * This is assigned only in configureList, and reading it before then throws.
     */
    private lateinit var recyclerViewAdapter: PassportSelectorAdapter

    override fun getPresenter(): PassportSelectorPresenter<PassportSelectorView> = passportSelectorPresenter

    override fun getLayoutResId(): Int = R.layout.passport_selector_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without this call, the fragment would not receive onOptionsItemSelected for the
        // toolbar's up arrow.
        setHasOptionsMenu(true)
        setupToolbar()
        return view
    }

    override fun configureList(singleSelection: Boolean, onlyAllowUsaOrCan: Boolean) {
        passportsRecyclerView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(passportsRecyclerView.context)
        passportsRecyclerView.layoutManager = layoutManager

        passportsRecyclerView.itemAnimator = DefaultItemAnimator()
        passportsRecyclerView.addItemDecoration(
                DividerItemDecoration(passportsRecyclerView.context, DividerItemDecoration.VERTICAL))

        // The adapter starts with no data and reports row events back to this fragment.
        // showPassports supplies the Realm collection later.
        recyclerViewAdapter = PassportSelectorAdapter(context, null, onlyAllowUsaOrCan, singleSelection,
                this)
        passportsRecyclerView.adapter = recyclerViewAdapter
    }

    /**
     * The host activity must be an AppCompatActivity, or the cast throws. The title and up arrow
     * are set only if a support action bar exists after setSupportActionBar.
     */
    private fun setupToolbar() {
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        val actionBar = appCompatActivity.supportActionBar
        if (actionBar != null) {
            actionBar.setTitle(appCompatActivity.getString(R.string.select_passports))
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow closes the host activity and returns true to consume the event. Other items
        // go to the base fragment.
        return if (item.itemId == android.R.id.home) {
            activity?.finish()
            overrideTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @OnClick(R.id.fab_add)
    fun onAddClick() {
        passportSelectorPresenter.onAddClick()
    }

    @OnClick(R.id.fab_select)
    fun onSelectClick() {
        passportSelectorPresenter.onSelectClick()
    }

    override fun openPassportEditor() {
        val intent = context?.let { PassportEditActivity.createIntent(it) }
        // Request code 200 identifies this editor launch when the result comes back.
        startActivityForResult(intent, 200)
        overrideTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * The presenter handles this adapter callback by calling back into showScanPrompt.
     */
    override fun onSelectionBlocked() {
        passportSelectorPresenter.onScanPromptRequested()
    }

    override fun onSelectionChanged(selectedPassportIds: ArrayList<String>) {
        passportSelectorPresenter.updateSelection(selectedPassportIds)
    }

    /**
     * A chosen passport starts the selfie flow through the presenter rather than ending the
     * screen.
     */
    override fun onPassportChosen(passportUuid: String) {
        passportSelectorPresenter.selectPassport(passportUuid)
    }

    override fun showScanPrompt() {
        UsaOrCanDialog.newInstance(false).show(parentFragmentManager, "scan_please_consider_dialog")
    }

    /**
     * This acts only while the select button is shown or appearing, so repeated calls with an
     * empty selection change nothing. Example: unchecking the last passport gives updateSelection
     * an empty list, which hides select and scales the add button in.
     */
    override fun showAddButton() {
        if (fabSelect.isOrWillBeShown) {
            fabSelect.hide()
            val animation = AnimationUtils.loadAnimation(context, R.anim.fab_scale_in)
            fabAdd.startAnimation(animation)
            fabAdd.show()
        }
    }

    /**
     * This mirrors showAddButton. The first non-empty selection swaps the buttons, and later
     * selections leave them alone.
     */
    override fun showSelectButton() {
        if (fabAdd.isOrWillBeShown) {
            fabAdd.hide()
            val animation = AnimationUtils.loadAnimation(context, R.anim.fab_scale_in)
            fabSelect.startAnimation(animation)
            fabSelect.show()
        }
    }

    override fun showPassports(passportRealmList: OrderedRealmCollection<Passport>) {
        recyclerViewAdapter.updateData(passportRealmList)
    }

    /**
     * Finishes through the base view, then applies the same reverse slide as up navigation.
     */
    override fun finishActivity() {
        super.finishActivity()
        overrideTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {

        /**
         * Returns a bare fragment. The host activity sets its arguments after this call.
         */
        fun create(): PassportSelectorViewImpl {
            return PassportSelectorViewImpl()
        }
    }
}
