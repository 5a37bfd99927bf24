/*
 * Scales animation durations by the device's animator duration scale setting, using a scale of 1.0
 * when the setting cannot be read.
 */
package com.dorlatro.mpc.sdk.ui;

import android.content.Context;
import android.provider.Settings;

import timber.log.Timber;

public class AnimatorHelper {

  public Context mContext;

  public AnimatorHelper(Context context) {
    this.mContext = context;
  }

  public int scaleDuration(int duration) {
    float scale = 1.0f;

    try {
      scale = Settings.Global.getFloat(mContext.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE);
    } catch (Settings.SettingNotFoundException e) {
      Timber.v(e, "Could not read Animator Duration Scale setting");
    }

    // The cast truncates toward zero: a scale of 0.5 turns 300 into 150, and a scale of 0 yields
    // 0.
    return (int) (scale * duration);
  }

}
