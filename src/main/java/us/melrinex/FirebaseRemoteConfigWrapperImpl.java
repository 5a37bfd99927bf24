/*
 * Implements the remote config interface over one FirebaseRemoteConfig instance. Each getter reads
 * a single key from the currently active values, and fetchConfig fetches newer values, activates
 * them and reports the outcome through the callback. A getter called before a fetch completes sees
 * the values activated earlier or the static defaults. getStringList and the two SKU getters are
 * built on the other getters, so they read the same keys.
 */
package us.melrinex;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import us.melrinex.ktx.JSONArrayExtensionsKt;
import us.melrinex.util.StringUtilKt;

public class FirebaseRemoteConfigWrapperImpl implements FirebaseRemoteConfigWrapper {

  private final FirebaseRemoteConfig remoteConfig;

  public FirebaseRemoteConfigWrapperImpl(FirebaseRemoteConfig remoteConfig) {
    this.remoteConfig = remoteConfig;
  }

  @Override
  public void fetchConfig(Callback callback) {
    // Without an executor, addOnCompleteListener runs the listener on the main thread. A
    // successful task means the fetch and the activation finished. Its Boolean result says whether
    // new values were activated, and it is ignored, so onSuccess also runs when nothing changed. A
    // failed or cancelled task goes to onFailure.
    remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
      if (task.isSuccessful()) {
        callback.onSuccess();
      } else {
        callback.onFailure();
      }
    });
  }

  @Override
  public boolean isPassportScannerEnabled() {
    return remoteConfig.getBoolean("passport_scanner_enabled");
  }

  @Override
  public boolean isPassportScannerBySpecEnabled() {
    return remoteConfig.getBoolean("passport_scanner_by_spec_enabled");
  }

  @Override
  public String getPassportScannerBlacklist() {
    return remoteConfig.getString("passport_scanner_blacklist");
  }

  @Override
  public String getPassportScannerWhitelist() {
    return remoteConfig.getString("passport_scanner_whitelist");
  }

  @Override
  public long getMinimumRequiredMpcVersionCode() {
    return remoteConfig.getLong("android_minimum_required_mpc_version_code");
  }

  @Override
  public String getDefaultSubscriptionId() {
    return remoteConfig.getString("android_mpplus_subscription_id_default");
  }

  @Override
  public String getMonthlySubscriptionId() {
    return remoteConfig.getString("android_mpplus_subscription_id_monthly");
  }

  @Override
  public String getSubscriptionIds() {
    return remoteConfig.getString("android_mpplus_subscription_ids");
  }

  @Override
  public String getCbpNoticeExpirationDate() {
    return remoteConfig.getString("mpc_sdk_cbp_notice_expiration_date");
  }

  @Override
  public ArrayList<String> getStringList() {
    // Reads the subscription ids string on each call, so the list follows the latest activated
    // value.
    return JSONArrayExtensionsKt.toStringList(StringUtilKt.parseJsonArray(getSubscriptionIds()));
  }

  @Override
  public String getPrimarySku() {
    return getDefaultSubscriptionId();
  }

  @Override
  public String getSecondarySku() {
    return getMonthlySubscriptionId();
  }
}
