/*
 * Abstract description of which devices may use the scanner: minimum memory, Android version and
 * CPU cores, two on/off flags, brand-to-models black and white lists, and the accepted ABIs.
 * builderForDefaults returns a ValueBuilder with every property already set, so build succeeds
 * unless a caller overrides a setter with null, which throws at once.
 */
package com.dorlatro.scanner.sdk.manager;

import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ScannerRequirements implements Parcelable {

    public abstract long minMemory();

    public abstract int minAndroidVersion();

    public abstract int minCpuCores();

    public abstract boolean deviceCheckEnabled();

    public abstract boolean enabled();

    public abstract Map<String, List<String>> blackList();

    public abstract Map<String, List<String>> whiteList();

    public abstract List<String> supportedAbis();

    public static Builder builderForDefaults() {
        // The defaults are 1,073,741,824 bytes (2^30) of memory, Android API level 21, four cores,
        // empty lists, both flags on and two ARM ABIs. setMinMemory is called first because the
        // abstract Builder has no such method.
        return new ScannerRequirementsValue.ValueBuilder()
                .setMinMemory(1_073_741_824L)
                .setMinAndroidVersion(21)
                .setMinCpuCores(4)
                .setDeviceCheckEnabled(true)
                .setBlackList(new HashMap<>())
                .setWhiteList(new HashMap<>())
                .setSupportedAbis(Arrays.asList("arm64-v8a", "armeabi-v7a"))
                .setEnabled(true);
    }

    public static abstract class Builder {

        public abstract Builder setMinAndroidVersion(int androidVersion);

        public abstract Builder setMinCpuCores(int cpuCores);

        public abstract Builder setDeviceCheckEnabled(boolean enableDeviceCheck);

        public abstract Builder setBlackList(Map<String, List<String>> blackList);

        public abstract Builder setWhiteList(Map<String, List<String>> whiteList);

        public abstract Builder setSupportedAbis(List<String> abis);

        public abstract Builder setEnabled(boolean enabled);

        public abstract ScannerRequirements build();
    }
}
