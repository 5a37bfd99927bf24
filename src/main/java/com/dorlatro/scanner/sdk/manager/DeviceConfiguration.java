package com.dorlatro.scanner.sdk.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Parcelable;

/**
 * Device configuration class that holds all relevant information to make the decision
 * if a device supports the scanner SDK functionality.
 */
public abstract class DeviceConfiguration implements Parcelable {

    public abstract int androidVersion();

    public abstract String brand();

    public abstract String model();

    public abstract int cpuCores();

    public abstract long memoryInBytes();

    public abstract boolean cameraAutoFocusAvailable();

    public abstract String abi();

    /**
     * Creates a configuration builder from an Android Context, prefilled with the current device's values.
     *
     * @param context the Android Context instance
     * @return a configuration builder with prefilled information about the current device
     */
    public static Builder builderForDevice(Context context) {
        // getMemoryInfo fills this object in place, and totalMem is read from it below.
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);

        // The Android version is set first because setAndroidVersion exists only on ValueBuilder.
        // Once a call returns the abstract Builder type, it can no longer be reached. The builder
        // is returned unbuilt so callers can override values before build().
        return new DeviceConfigurationValue.ValueBuilder()
                .setAndroidVersion(Build.VERSION.SDK_INT)
                .setBrand(Build.BRAND)
                .setModel(Build.MODEL)
                .setCpuCores(Runtime.getRuntime().availableProcessors())
                .setMemoryInBytes(memoryInfo.totalMem)
                .setCameraAutoFocusAvailable(
                        context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_AUTOFOCUS))
                .setAbi(Build.SUPPORTED_ABIS[0]);
    }

    /**
     * Scanner device configuration builder.
     */
    public static abstract class Builder {

        public abstract Builder setBrand(String brand);

        public abstract Builder setModel(String model);

        public abstract Builder setCpuCores(int cpuCores);

        public abstract Builder setMemoryInBytes(long memory);

        public abstract Builder setCameraAutoFocusAvailable(boolean available);

        public abstract Builder setAbi(String abi);

        public abstract DeviceConfiguration build();
    }
}
