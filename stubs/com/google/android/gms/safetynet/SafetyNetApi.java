// Stand-in for Google Play services SafetyNet (play-services-safetynet): the attestation response.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

  class AttestationResponse {
    private final String jwsResult;

    AttestationResponse(String jwsResult) {
      this.jwsResult = jwsResult;
    }

    public String getJwsResult() {
      return jwsResult;
    }
  }
}
