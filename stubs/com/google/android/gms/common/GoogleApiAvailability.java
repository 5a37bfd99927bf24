// Stand-in for Google Play services' GoogleApiAvailability (play-services-base): Play services
// are not on this host; the services the app uses from them (SafetyNet) are the stand-ins in
// stubs/, which are always present, so the check answers SUCCESS.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {

  private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

  public static GoogleApiAvailability getInstance() {
    return INSTANCE;
  }

  public int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }
}
