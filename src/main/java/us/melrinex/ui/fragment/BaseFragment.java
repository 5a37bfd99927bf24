/*
 * Base for fragments that need both injected fields and bound views. onAttach injects through the
 * application object, onViewCreated binds the views and keeps the Unbinder, onDestroyView releases
 * it, and onDestroy hands the fragment to a reference watcher.
 */
package us.melrinex.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import us.melrinex.MelriNexApp;

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    // dependencies are injected only on the first attach
    private boolean needsInjection = true;

    @Override public void onAttach(Context context)
    {
        super.onAttach(context);
        if(needsInjection)
        {
            MelriNexApp.get(requireActivity().getApplication()).inject(this);
            needsInjection = false;
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override public void onDestroyView() {
        // This relies on onViewCreated having run; otherwise unbinder is null and this line
        // throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        MelriNexApp.getRefWatcher(requireActivity()).watch(this);
    }
}
