/*
 * Saves and restores the presenter's passportUuid and selfieLastModified in a Bundle, so a
 * recreated editor keeps its record link and selfie timestamp.
 */
package us.melrinex.ui.passports.editor

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.Date
import java.util.HashMap

class `PassportEditPresenterImpl$$StateSaver`<T : PassportEditPresenterImpl> : Injector.Object<T>() {

    /**
     * The key strings must stay identical in save and restore.
     */
    override fun save(impl: T, state: Bundle) {
        HELPER.putString(state, "PassportUuid", impl.passportUuid)
        HELPER.putSerializable(state, "SelfieLastModified", impl.selfieLastModified)
    }

    override fun restore(impl: T, state: Bundle) {
        impl.passportUuid = HELPER.getString(state, "PassportUuid")
        // The nullable cast lets an absent timestamp come back as null.
        impl.selfieLastModified = HELPER.getSerializable(state, "SelfieLastModified") as Date?
    }

    private companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("us.melrinex.ui.passports.editor.PassportEditPresenterImpl\$\$StateSaver", BUNDLERS)
    }
}
