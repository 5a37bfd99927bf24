package com.dorlatro.mpc.sdk.core.backend;

/**
 * A class that creates the user agent string the HTTP client should use to identify itself.
 */
public interface UserAgentProvider {
    /**
     * Called by RequestInterceptor for every request, and the result is sent as User-Agent.
     */
    String userAgent();
}
