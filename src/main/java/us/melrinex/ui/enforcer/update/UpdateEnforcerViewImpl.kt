/*
 * Fragment view for the update screen. Clicks on the update button go to an injected presenter,
 * and getLayoutResId supplies the fragment's layout.
 */
package us.melrinex.ui.enforcer.update

import butterknife.OnClick
import javax.inject.Inject
import us.melrinex.R
import us.melrinex.ui.base.AbstractFragmentView

class UpdateEnforcerViewImpl : AbstractFragmentView(), UpdateEnforcerView {

    @Inject
    lateinit var updateEnforcerPresenter: UpdateEnforcerPresenter<UpdateEnforcerView>

    /**
     * The presenter field must already be injected when this runs, because reading an unset
     * lateinit property throws.
     */
    @OnClick(R.id.update_now)
    fun onUpdateNowClick() {
        getPresenter().updateNow()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_update_enforcer
    }

    override fun getPresenter(): UpdateEnforcerPresenter<UpdateEnforcerView> {
        return updateEnforcerPresenter
    }

    companion object {

        fun create(): UpdateEnforcerViewImpl {
            return UpdateEnforcerViewImpl()
        }
    }
}
