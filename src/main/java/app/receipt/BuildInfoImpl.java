/*
 * Supplies build details for the SDK's BuildInfo interface: the version name is the string passed
 * to the constructor, and the other values come from the Android Build class or a literal in this
 * file.
 */
package app.receipt;

import android.os.Build;

import com.dorlatro.mpc.sdk.core.BuildInfo;
import com.dorlatro.mpc.sdk.core.MpcCoreModule;

public class BuildInfoImpl implements BuildInfo {

  public final String appVersion;

  public BuildInfoImpl(MpcCoreModule module, String appVersion) {
    this.appVersion = appVersion;
  }

  @Override public String getVersionName() {
    return appVersion;
  }

  @Override public int getVersionCode() {
    return Build.VERSION.SDK_INT;
  }

  @Override public String getBranch() {
    return Build.MANUFACTURER;
  }

  @Override public String getCommitHash() {
    return Build.MODEL;
  }

  @Override public String getBuildType() {
    // Returns the same literal string on every call, whatever the app or device.
    return "5.5.3-SNAPSHOT";
  }
}
