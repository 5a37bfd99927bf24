/*
 * Dialog base that injects its members from the application's graph on its first attach.
 * needsInjection then stays false, so attaching the same instance again does not inject twice.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.dorlatro.mpc.sdk.ui.util.ObjectGraphUtil;

public class AbstractDialogFragment extends DialogFragment {
    public boolean needsInjection = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (needsInjection) {
            ObjectGraphUtil.injectObject(getActivity().getApplication(), this);
            needsInjection = false;
        }
    }
}
