/*
 * Base fragment for the screens. It inflates the subclass's layout and injects members from the
 * application's graph once the view exists. It navigates by starting the next activity and
 * finishing the host. The handler made in onViewCreated is emptied in onDestroyView.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.dorlatro.mpc.sdk.ui.util.ObjectGraphUtil;

public abstract class AbstractFragmentView<T extends View> extends Fragment implements com.dorlatro.mpc.sdk.ui.base.View {

    public Handler handler;

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        android.view.View view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @CallSuper
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();

        // Injection happens here, after the view exists, so subclasses can use injected fields
        // only after calling super.onViewCreated.
        ObjectGraphUtil.injectObject(getActivity().getApplication(), this);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so queued work does not run
        // after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void navigateTo(Intent intent) {
        getActivity().startActivity(intent);
        // Finishing right after starting replaces this screen in the back stack instead of
        // stacking on top of it.
        getActivity().finish();
    }

    @Override
    public void finishWithSuccess() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @LayoutRes
    public abstract int getLayoutId();
}
