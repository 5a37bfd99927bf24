/*
 * Builds the user-agent string from BuildInfo, re-reading every getter on each userAgent call.
 */
package com.dorlatro.mpc.sdk.core.backend;

import com.dorlatro.mpc.sdk.core.BuildInfo;

/**
 * Creates a user-agent composed from information from {@link BuildInfo}.
 *
 * <p>The format is "%VERSION_NAME%/%BUILD_TYPE%(Android %VERSION_CODE%;%BRANCH% %COMMIT_HASH%)".
 */
public class DefaultUserAgent implements UserAgentProvider {

    public final BuildInfo buildInfo;

    public DefaultUserAgent(BuildInfo buildInfo) {
        this.buildInfo = buildInfo;
    }

    @Override
    public String userAgent() {
        // Values are concatenated without escaping: a null getter prints as the text null, and a
        // space, slash or semicolon inside a value blurs the field boundaries.
        return buildInfo.getVersionName()
                + "/"
                + buildInfo.getBuildType()
                + "(Android "
                + buildInfo.getVersionCode()
                + ";"
                + buildInfo.getBranch()
                + " "
                + buildInfo.getCommitHash()
                + ")";
    }
}
