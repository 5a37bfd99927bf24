package us.melrinex.data;

import android.content.Context;

import io.reactivex.Single;

public interface RxSafetyNetHelper {
  /**
   * Performs Android's SafetyNet attestation.
   *
   * @param context Context
   */
  Single<SafetyNetResponse> attest(Context context);
}
