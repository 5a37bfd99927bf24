/*
 * Stamps each outgoing OkHttp request with a new random UUID before it continues down the
 * interceptor chain.
 */
package us.melrinex.remote.interceptor;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RequestIdInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any x-request-id value already set on the request.
        return chain.proceed(chain.request().newBuilder()
                .header("x-request-id", UUID.randomUUID().toString())
                .build());
    }
}
