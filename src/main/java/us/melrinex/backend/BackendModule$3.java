/*
 * RequestInterceptor that adds the same set of headers to every outgoing request: the
 * authorization, user agent and device ID captured at construction, plus fixed app identifiers and
 * platform details read from Build on each call.
 */
package us.melrinex.backend;

import android.os.Build;

import retrofit.RequestInterceptor;

class BackendModule$3 implements RequestInterceptor {
  final BackendModule module;
  final String authorization;
  final String userAgent;
  final String deviceId;

  BackendModule$3(BackendModule module, String authorization, String userAgent, String deviceId) {
    this.module = module;
    this.authorization = authorization;
    this.userAgent = userAgent;
    this.deviceId = deviceId;
  }

  @Override
  public void intercept(RequestInterceptor.RequestFacade request) {
    request.addHeader("Authorization", authorization);
    request.addHeader("User-Agent", userAgent);
    request.addHeader("mpc-sdk-version", "");
    request.addHeader("mpc-device-uuid", deviceId);
    request.addHeader("mpc-app-identifier", "us.melrinex");
    request.addHeader("mpc-app-version", "1.4.0");
    // Example: manufacturer M and model X give "M X"; valueOf on that String returns it as is.
    request.addHeader("mpc-platform-device", String.valueOf(Build.MANUFACTURER + " " + Build.MODEL));
    request.addHeader("mpc-platform-system", "Android");
    // SDK_INT is an int, so valueOf turns, for example, 23 into "23".
    request.addHeader("mpc-platform-version", String.valueOf(Build.VERSION.SDK_INT));
  }
}
