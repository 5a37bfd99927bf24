/*
 * Navigation a presenter asks of its screen: open another intent, or finish with success.
 */
package com.dorlatro.mpc.sdk.ui.base;

import android.content.Intent;

public interface View {
    void navigateTo(Intent intent);

    void finishWithSuccess();
}
