package us.melrinex;

import java.util.ArrayList;

/**
 * The remote config values the app reads, each under its remote config key.
 */
public interface FirebaseRemoteConfigWrapper {

  /**
   * Fetches and activates the latest values; the callback runs on the main thread.
   */
  void fetchConfig(Callback callback);

  boolean isPassportScannerEnabled();

  boolean isPassportScannerBySpecEnabled();

  String getPassportScannerBlacklist();

  String getPassportScannerWhitelist();

  /**
   * 0 when the key has no value.
   */
  long getMinimumRequiredMpcVersionCode();

  String getDefaultSubscriptionId();

  String getMonthlySubscriptionId();

  /**
   * The subscription SKUs as a JSON array.
   */
  String getSubscriptionIds();

  String getCbpNoticeExpirationDate();

  /**
   * getSubscriptionIds as a list.
   */
  ArrayList<String> getStringList();

  String getPrimarySku();

  String getSecondarySku();

  interface Callback {
    void onSuccess();

    void onFailure();
  }
}
