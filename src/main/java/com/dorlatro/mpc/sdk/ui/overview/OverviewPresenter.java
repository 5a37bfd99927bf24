/*
 * Overview presenter contract: submit starts submission; getRealmManager exposes the store the
 * view reads passports from.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import com.dorlatro.mpc.sdk.ui.base.Presenter;
import com.dorlatro.mpc.sdk.ui.base.View;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;

public interface OverviewPresenter<T extends View> extends Presenter<T> {
    void submit();

    RealmManager getRealmManager();
}
