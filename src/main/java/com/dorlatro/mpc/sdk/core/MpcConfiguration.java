/*
 * Holds the SDK settings: API credentials, backend base URL, user-agent provider, enabled flag,
 * tracking delegate and a notice header string. The Builder collects them, fills in defaults and
 * validates them in build before creating a configuration whose fields are final.
 */
package com.dorlatro.mpc.sdk.core;

import app.receipt.TrackingDelegate;

import com.dorlatro.mpc.sdk.core.backend.UserAgentProvider;
import com.dorlatro.mpc.sdk.core.util.Strings;

public final class MpcConfiguration {
    public final String apiKey;
    public final String apiSecret;
    public final String baseUrl;
    public final UserAgentProvider userAgentProvider;
    /**
     * This flag belongs to each configuration and is separate from the static flag in
     * Configuration.
     */
    public final boolean enabled;
    public final MpcSdkTrackingDelegate trackingDelegate;
    public final String cbpNoticeHeader;

    /**
     * The constructor checks nothing; only Builder.build validates, so direct construction can
     * create a configuration that build would refuse.
     */
    public MpcConfiguration(final String apiKey, final String apiSecret, final String baseUrl,
                            final UserAgentProvider userAgentProvider, boolean enabled, MpcSdkTrackingDelegate trackingDelegate, String cbpNoticeHeader) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.baseUrl = baseUrl;
        this.userAgentProvider = userAgentProvider;
        this.enabled = enabled;
        this.trackingDelegate = trackingDelegate;
        this.cbpNoticeHeader = cbpNoticeHeader;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getApiSecret() {
        return apiSecret;
    }

    public UserAgentProvider getUserAgentProvider() {
        return userAgentProvider;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public MpcSdkTrackingDelegate getTrackingDelegate() {
        return trackingDelegate;
    }

    public String getCbpNoticeHeader() {
        return cbpNoticeHeader;
    }

    /**
     * The fields are public and start unset, except trackingDelegate and enabled; each setter
     * returns this for chaining.
     */
    public static class Builder {
        public UserAgentProvider userAgentProvider;
        public String apiKey;
        public String apiSecret;
        public String baseUrl;
        /**
         * Defaults to a new TrackingDelegate, so callers need not set one; build does not check
         * it, so setting null is kept.
         */
        public MpcSdkTrackingDelegate trackingDelegate = new TrackingDelegate();
        public String cbpNoticeHeader;
        /**
         * Stays true unless setEnabled(false) is called.
         */
        public boolean enabled = true;

        public Builder setApiKey(final String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setApiSecret(String apiSecret) {
            this.apiSecret = apiSecret;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setUserAgentProvider(final UserAgentProvider userAgentProvider) {
            this.userAgentProvider = userAgentProvider;
            return this;
        }

        public Builder setTrackingDelegate(MpcSdkTrackingDelegate trackingDelegate) {
            this.trackingDelegate = trackingDelegate;
            return this;
        }

        public Builder setCbpNoticeHeader(String cbpNoticeHeader) {
            this.cbpNoticeHeader = cbpNoticeHeader;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Checks run in order and the first failure throws IllegalArgumentException;
         * userAgentProvider, trackingDelegate and enabled are not checked, so a null user-agent
         * provider is accepted.
         */
        public MpcConfiguration build() {
            if (Strings.isEmpty(apiKey)) {
                throw new IllegalArgumentException("Api key may not be empty.");
            }
            if (Strings.isEmpty(apiSecret)) {
                throw new IllegalArgumentException("Api secret may not be empty.");
            }
            if (Strings.isEmpty(baseUrl)) {
                throw new IllegalArgumentException("Base url may not be empty.");
            }
            // Runs after the emptiness check; a base URL of api/v1 fails here while api/v1/
            // passes.
            if (!baseUrl.endsWith("/")) {
                throw new IllegalArgumentException("Base url should always ends with /");
            }
            if (Strings.isEmpty(cbpNoticeHeader)) {
                throw new IllegalArgumentException("CBP notice header string may not be empty.");
            }
            // The builder can be reused; each call creates a new configuration from the builder's
            // current values.
            return new MpcConfiguration(apiKey, apiSecret, baseUrl, userAgentProvider, enabled, trackingDelegate, cbpNoticeHeader);
        }
    }
}
