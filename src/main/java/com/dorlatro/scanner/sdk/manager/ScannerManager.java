package com.dorlatro.scanner.sdk.manager;

import android.content.Context;

import com.dorlatro.scanner.sdk.io.StreamUtils;
import com.dorlatro.scanner.sdk.util.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Scanner manager that helps to determine if the Scanner SDK is supported. Either by giving a device
 * configurations {@link DeviceConfiguration} using {@link ScannerRequirements}.
 */
public class ScannerManager {

    private final DeviceConfiguration deviceConfiguration;

    private final Gson gson;

    private final ScannerRequirements requirements;

    /**
     * Uses the default requirements together with the whitelist and blacklist from assets.
     */
    public ScannerManager(Context context, DeviceConfiguration deviceConfiguration) {
        this(context, deviceConfiguration, null);
    }

    public ScannerManager(Context context,
                          DeviceConfiguration deviceConfiguration,
                          ScannerRequirements scannerRequirements) {
        this.deviceConfiguration = deviceConfiguration;
        // Must be created before loadDeviceList runs, because loadDeviceList uses gson for
        // parsing.
        this.gson = new GsonBuilder().create();

        if (scannerRequirements == null) {
            // setWhiteList and setBlackList reject null. If loadDeviceList returns null here, this
            // constructor throws NullPointerException.
            this.requirements = ScannerRequirements.builderForDefaults()
                    .setWhiteList(loadDeviceList(context, "devicelists/whitelist.json"))
                    .setBlackList(loadDeviceList(context, "devicelists/blacklist.json"))
                    .build();
        } else {
            this.requirements = scannerRequirements;
        }

        Timber.d("Android version %s, brand %s, model %s, CPU cores %s, memory %s, camera auto focus %s",
                deviceConfiguration.androidVersion(),
                deviceConfiguration.brand(),
                deviceConfiguration.model(),
                deviceConfiguration.cpuCores(),
                deviceConfiguration.memoryInBytes(),
                deviceConfiguration.cameraAutoFocusAvailable()
        );
    }

    /**
     * Checks whether the provided device brand and model does contain a supported entry. To support
     * a specific device model the List of the brand needs to contain that model.
     *
     * @param container a map of brands and devices
     * @param brand     the brand to search for
     * @param model     the model to search for
     * @return true if the device is in the given Map, otherwise false
     */
    private boolean containsEntry(Map<String, List<String>> container, String brand, String model) {
        // A null map counts as no list, so nothing matches. Brand and model must match exactly,
        // including case.
        boolean contained = false;

        if (container != null) {
            if (container.containsKey(brand)) {
                List<String> models = container.get(brand);

                if (models.contains(model)) {
                    contained = true;
                }
            }
        }
        return contained;
    }

    /**
     * Checks whether the provided device is listed in a given blacklist if any.
     *
     * @return true if the device is in a blacklist, otherwise false
     */
    private boolean inBlacklist() {
        return containsEntry(requirements.blackList(), deviceConfiguration.brand(), deviceConfiguration.model());
    }

    /**
     * Checks whether the provided device is listed in a given whitelist if any.
     *
     * @return true if the device is in a whitelist, otherwise false
     */
    private boolean inWhitelist() {
        return containsEntry(requirements.whiteList(), deviceConfiguration.brand(), deviceConfiguration.model());
    }

    /**
     * Checks run in this order and stop at the first one that fails.
     */
    private boolean meetsRequirements() {
        return meetsAndroidVersion()
                && meetsCpuRequirement()
                && meetsMemoryRequirement()
                && hasCameraAutoFocus()
                && supportsAbi();
    }

    /**
     * Checks whether the device CPU cores meet the defined minCpuCores.
     *
     * @return true if the device meet the requirement, otherwise false
     */
    private boolean meetsCpuRequirement() {
        return deviceConfiguration.cpuCores() >= requirements.minCpuCores();
    }

    /**
     * Checks whether the device memory meet the defined minMemory.
     *
     * @return true if the device meet the requirement, otherwise false
     */
    private boolean meetsMemoryRequirement() {
        // Both values are in bytes. With the default of 1_073_741_824, a device needs at least 1
        // GiB of total memory.
        return deviceConfiguration.memoryInBytes() >= requirements.minMemory();
    }

    /**
     * Checks whether the device has camera auto focus available
     *
     * @return true if it has, otherwise false
     */
    private boolean hasCameraAutoFocus() {
        return deviceConfiguration.cameraAutoFocusAvailable();
    }

    /**
     * Determines whether the device that is running the SDK is supported.
     * <p>
     *      Prerequisite: the {@link ScannerRequirements#enabled()} is true.
     * <p>
     * First of all, the device must not be in the blacklist {@link ScannerRequirements#blackList()}.
     * Second, the device is supported if it is on the whitelist {@link ScannerRequirements#whiteList()}
     * or, when {@link ScannerRequirements#deviceCheckEnabled()} is true, if it meets the minimum requirements.
     *
     * @return true if the SDK can be used on this device, otherwise false
     */
    public boolean isSupported() {
        // When enabled is false, the result is always false. The blacklist is checked before the
        // whitelist, so a device on both lists is unsupported. With deviceCheckEnabled false, only
        // whitelisted devices pass.
        if (requirements.enabled()) {
            if (inBlacklist()) {
                return false;
            }

            if (inWhitelist()) {
                return true;
            }

            if (requirements.deviceCheckEnabled()) {
                return meetsRequirements();
            }
        }
        return false;
    }

    /**
     * Checks whether the Android version meets the set minAndroidVersion.
     *
     * @return true if it does, otherwise false
     */
    public boolean meetsAndroidVersion() {
        // Compares API levels, such as Build.VERSION.SDK_INT against the default of 21.
        return deviceConfiguration.androidVersion() >= requirements.minAndroidVersion();
    }

    private boolean supportsAbi() {
        // Exact string match against the device's primary ABI only.
        return requirements.supportedAbis().contains(deviceConfiguration.abi());
    }

    /**
     * Loads a device list from assets and parses it to a Map.
     *
     * @param context  Android Context to access the assets
     * @param fileName file name relative to assets folder
     * @return the loaded list as Map
     */
    private Map<String, List<String>> loadDeviceList(Context context, String fileName) {
        // Returns null when the asset cannot be opened or read. A failure to close the stream is
        // only logged.
        InputStream inputStream = null;

        try {
            inputStream = context.getAssets().open(fileName);
            String source = StreamUtils.readStreamToString(inputStream);
            return GsonUtil.parseDeviceMap(gson, source);
        } catch (IOException e) {
            Timber.i(e, "Could not load Device list");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    Timber.i(e, "Could not close InputStream");
                }
            }
        }
        return null;
    }
}
