/*
 * Describes a build by version name and code, commit hash, type and branch.
 */
package com.dorlatro.mpc.sdk.core;

public interface BuildInfo {

    String getVersionName();

    String getCommitHash();

    String getBuildType();

    String getBranch();

    int getVersionCode();

}
