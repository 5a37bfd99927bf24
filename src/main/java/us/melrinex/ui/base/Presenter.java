/*
 * Lifecycle contract for presenters; AbstractFragmentView calls attach first, then onCreate, start
 * and stop as the fragment resumes and pauses, and detach last.
 */
package us.melrinex.ui.base;

import android.content.Intent;
import android.os.Bundle;

public interface Presenter<T extends View> {

    void attach(T view, Bundle savedState);

    void start();

    void stop();

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void detach();
}
