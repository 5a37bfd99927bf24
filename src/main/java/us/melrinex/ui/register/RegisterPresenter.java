/*
 * Presenter contract for PIN entry: react to PIN edits and to the save action.
 */
package us.melrinex.ui.register;

import us.melrinex.ui.base.Presenter;
import us.melrinex.ui.base.View;

public interface RegisterPresenter<T extends View> extends Presenter<T> {

    void onPinChanged();

    void onSave();

}
