package us.melrinex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import us.melrinex.util.PackageManagerUtil;

/**
 * What the app knows about its own build. The version comes from the installed package (the
 * manifest's versionName and versionCode); enabled is the build's switch for fingerprint unlock.
 */
public class BuildConfiguration {

  private final Context context;
  private final boolean enabled;

  public BuildConfiguration(Context context, boolean enabled) {
    this.context = context;
    this.enabled = enabled;
  }

  public String getVersionName() {
    return PackageManagerUtil.getVersionName(context);
  }

  /**
   * Version, version code and the device, as shown after three taps on the intro cover.
   */
  public String getBuildInfo() {
    return getVersionName() + " (" + PackageManagerUtil.getVersionCode(context) + ")\nAndroid "
        + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n" + Build.MANUFACTURER + " " + Build.MODEL;
  }

  /**
   * Multiplies by the system animator duration scale, as the SDK's AnimatorHelper does, so delays
   * follow the device's animation speed (0 when animations are off).
   */
  public long scaleDuration(int duration) {
    float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    return (long) (scale * duration);
  }

  public boolean isEnabled() {
    return enabled;
  }
}
