/*
 * Lifecycle a presenter goes through: attach with a view and optional bundle, onStart on resume,
 * then detach.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Presenter<T extends View> {
    void attach(@NonNull T view, @Nullable Bundle savedState);

    void onStart();

    void detach();
}
