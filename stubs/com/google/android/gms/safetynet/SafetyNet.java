// Stand-in for Google Play services SafetyNet (play-services-safetynet): the entry point the app
// calls. See SafetyNetClient for how the attestation is made.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {

  public static SafetyNetClient getClient(Context context) {
    return new SafetyNetClient(context);
  }
}
