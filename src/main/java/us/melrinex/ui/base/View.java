/*
 * Actions a presenter may ask of its screen: launching activities and services, finishing with or
 * without a result, delayed variants, transitions and messages. AbstractFragmentView implements
 * them, mostly through its host activity.
 */
package us.melrinex.ui.base;

import android.content.Intent;

public interface View {

    void overrideTransition(int enterAnim, int exitAnim);

    void startActivity(Intent intent);

    void startActivity2(Intent intent);

    void startActivityDelayed(Intent intent, int delay);

    void launchForResult(Intent intent, int requestCode);

    void finishActivity();

    void finishWithResult(Intent resultIntent);

    void finishWithResultDelayed(Intent resultIntent, int delay);

    void startService(Intent intent);

    void startService2(Intent intent);

    void showShortToast(int messageResId);

    void showLongToast(int messageResId);

    void showLongToast(String message);

    void showMessage(int messageResId);
}
