/*
 * Saves and restores the six selection fields of DeclarationEntryPointPresenterImpl in a Bundle,
 * each under its own field name as the key. These are the passport ids, port, line, terminal,
 * chosen history entry and launch flag. The fields are package-private, so this class, which sits
 * in the same package, reads and writes them directly. save and restore must use matching keys for
 * a value to come back.
 */
package us.melrinex.ui.declarationEntryPoint;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DeclarationEntryPointPresenterImpl$$StateSaver<T extends DeclarationEntryPointPresenterImpl> extends Injector.Object<T> {

    /**
     * Nothing is added to this map, so every field goes through the helper's plain put and get
     * methods for its type.
     */
    private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final InjectionHelper HELPER = new InjectionHelper("us.melrinex.ui.declarationEntryPoint.DeclarationEntryPointPresenterImpl$$StateSaver", BUNDLERS);

    @Override
    public void save(T injectionTarget, Bundle outState) {
        HELPER.putString(outState, "declarationHistoryUuid", injectionTarget.declarationHistoryUuid);
        HELPER.putBoolean(outState, "isLaunch", injectionTarget.isLaunch);
        HELPER.putString(outState, "lineCode", injectionTarget.lineCode);
        HELPER.putStringArrayList(outState, "passportIds", injectionTarget.passportIds);
        HELPER.putString(outState, "portCode", injectionTarget.portCode);
        HELPER.putString(outState, "terminalUuid", injectionTarget.terminalUuid);
    }

    /**
     * Overwrites each listed field with the value from the bundle. The presenter triggers this
     * through StateSaver.restoreInstanceState at the start of its onCreate.
     */
    @Override
    public void restore(T injectionTarget, Bundle savedInstanceState) {
        injectionTarget.declarationHistoryUuid = HELPER.getString(savedInstanceState, "declarationHistoryUuid");
        injectionTarget.isLaunch = HELPER.getBoolean(savedInstanceState, "isLaunch");
        injectionTarget.lineCode = HELPER.getString(savedInstanceState, "lineCode");
        injectionTarget.passportIds = HELPER.getStringArrayList(savedInstanceState, "passportIds");
        injectionTarget.portCode = HELPER.getString(savedInstanceState, "portCode");
        injectionTarget.terminalUuid = HELPER.getString(savedInstanceState, "terminalUuid");
    }
}
