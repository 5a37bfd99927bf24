// Stand-in for Google Play services SafetyNet (play-services-safetynet): attest(..) answers with
// a JWS (header.payload.digest; not signed by Google) whose payload judges the device this runs
// on from its build: test-keys, an emulator build or an su binary fail basicIntegrity, and only a
// "user" build signed with release-keys that passes it matches the CTS profile.
package com.google.android.gms.safetynet;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyNetClient {

  private static final int JWS_FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

  private final Context context;

  SafetyNetClient(Context context) {
    this.context = context;
  }

  public Task<SafetyNetApi.AttestationResponse> attest(byte[] nonce, String apiKey) {
    try {
      boolean basicIntegrity = !hasTestKeys() && !isEmulator() && !hasSuBinary();
      boolean ctsProfileMatch = basicIntegrity && "user".equals(Build.TYPE)
          && Build.TAGS != null && Build.TAGS.contains("release-keys");
      JSONObject payload = new JSONObject()
          .put("nonce", Base64.encodeToString(nonce, Base64.NO_WRAP))
          .put("timestampMs", System.currentTimeMillis())
          .put("apkPackageName", context.getPackageName())
          .put("ctsProfileMatch", ctsProfileMatch)
          .put("basicIntegrity", basicIntegrity)
          .put("evaluationType", "BASIC");
      String signed = encode("{\"alg\":\"RS256\"}") + "." + encode(payload.toString());
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(signed.getBytes(StandardCharsets.UTF_8));
      return Tasks.forResult(new SafetyNetApi.AttestationResponse(signed + "." + Base64.encodeToString(digest, JWS_FLAGS)));
    } catch (JSONException | NoSuchAlgorithmException e) {
      return Tasks.forException(e);
    }
  }

  private static String encode(String text) {
    return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), JWS_FLAGS);
  }

  private static boolean hasTestKeys() {
    return Build.TAGS != null && Build.TAGS.contains("test-keys");
  }

  private static boolean isEmulator() {
    return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
        || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.PRODUCT.contains("sdk");
  }

  private static boolean hasSuBinary() {
    for (String dir : new String[] {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/", "/vendor/bin/"}) {
      if (new File(dir, "su").exists()) {
        return true;
      }
    }
    return false;
  }
}
