/*
 * Adds a fixed set of identification headers to each outgoing OkHttp request and logs responses
 * that fail. The header values sit in public mutable fields that intercept reads afresh per
 * request, so a later assignment, such as a new authorization value, applies to the next request.
 * The user agent is likewise fetched from the provider per request rather than cached.
 */
package com.dorlatro.mpc.sdk.core.backend;

import com.dorlatro.mpc.sdk.core.MpcCore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    public UserAgentProvider userAgentProvider;
    public String acceptLanguage;
    public String appIdentifier;
    public String appVersion;
    public String authorization;
    public String deviceUuid;
    public String platformDevice;
    public String platformVersion;
    public String sdkVersion;

    public RequestInterceptor(String acceptLanguage, String appIdentifier, String appVersion, String authorization,
                       String deviceUuid, String platformDevice, String platformVersion, String sdkVersion,
                       UserAgentProvider userAgentProvider) {
        this.acceptLanguage = acceptLanguage;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
        this.authorization = authorization;
        this.deviceUuid = deviceUuid;
        this.platformDevice = platformDevice;
        this.platformVersion = platformVersion;
        this.sdkVersion = sdkVersion;
        this.userAgentProvider = userAgentProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name instead of adding a second
        // one, so these override caller-set headers; OkHttp rejects a null value, so every field
        // and the provider result must be non-null.
        Request request = chain.request().newBuilder()
                .header("Accept-Language", acceptLanguage)
                .header("mpc-app-identifier", appIdentifier)
                .header("mpc-app-version", appVersion)
                .header("Authorization", authorization)
                .header("mpc-device-uuid", deviceUuid)
                .header("mpc-platform-device", platformDevice)
                .header("mpc-platform-system", "Android")
                .header("mpc-platform-version", platformVersion)
                .header("mpc-sdk-version", sdkVersion)
                .header("User-Agent", userAgentProvider.userAgent())
                .build();

        // The rebuilt request is the one sent; the check below covers status codes outside 200 to
        // 299, and the response goes back unchanged either way.
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            // Both the headers and the full response are logged. Nothing is thrown here.
            MpcCore.log.e(response.headers().toString());
            MpcCore.log.e(response.toString());
        }
        return response;
    }

}
