/*
 * Base class for the app's dialogs: performs dependency injection once on the first attach, binds
 * annotated views once the dialog's view exists, and disposes the shared subscription container
 * when that view is destroyed.
 */
package us.melrinex.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;

import us.melrinex.MelriNexApp;

public abstract class AbstractDialog extends DialogFragment {

    protected CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Keeps re-attaching from injecting the same instance again.
     */
    private boolean needsInjection = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(needsInjection) {
            MelriNexApp.get(getActivity().getApplication()).inject(this);
            needsInjection = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // A CompositeDisposable cannot be reused after dispose; anything added to it later is
        // disposed at once.
        disposables.dispose();
        super.onDestroyView();
    }
}
