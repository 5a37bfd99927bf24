/*
 * Immutable value holder behind ScannerRequirements: the constructor stores eight properties and
 * refuses null collections, and equals, hashCode and toString are computed from all of them. The
 * nested ValueBuilder gathers properties through chained setters, and build verifies that each was
 * set before creating a ScannerRequirementsParcel, the Parcelable subclass. The maps and list are
 * stored by reference, so later changes the caller makes to them show through the accessors,
 * equals and hashCode.
 */
package com.dorlatro.scanner.sdk.manager;

import java.util.List;
import java.util.Map;

abstract class ScannerRequirementsValue extends ScannerRequirements {

    /**
     * Only the three collection parameters can be null, and a null one throws a
     * NullPointerException naming it; empty maps and lists are accepted.
     */
    ScannerRequirementsValue(
            long minMemory,
            int minAndroidVersion,
            int minCpuCores, boolean deviceCheckEnabled,
            boolean enabled,
            Map<String, List<String>> blackList,
            Map<String, List<String>> whiteList,
            List<String> supportedAbis) {
        this.minMemory = minMemory;
        this.minAndroidVersion = minAndroidVersion;
        this.minCpuCores = minCpuCores;
        this.deviceCheckEnabled = deviceCheckEnabled;
        this.enabled = enabled;
        if (blackList == null) {
            throw new NullPointerException("Null blackList");
        }
        this.blackList = blackList;
        if (whiteList == null) {
            throw new NullPointerException("Null whiteList");
        }
        this.whiteList = whiteList;
        if (supportedAbis == null) {
            throw new NullPointerException("Null supportedAbis");
        }
        this.supportedAbis = supportedAbis;
    }

    private final long minMemory;
    private final int minAndroidVersion;
    private final int minCpuCores;
    private final boolean deviceCheckEnabled;
    private final boolean enabled;
    private final Map<String, List<String>> blackList;
    private final Map<String, List<String>> whiteList;
    private final List<String> supportedAbis;

    @Override
    public long minMemory() {
        return minMemory;
    }

    @Override
    public int minAndroidVersion() {
        return minAndroidVersion;
    }

    @Override
    public int minCpuCores() {
        return minCpuCores;
    }

    @Override
    public boolean deviceCheckEnabled() {
        return deviceCheckEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ScannerRequirements and compares through its accessors, so equality is by
        // value across subclasses.
        if (o instanceof ScannerRequirements) {
            ScannerRequirements that = (ScannerRequirements) o;
            // Primitives compare with ==, while maps and lists compare by content through their
            // own equals, so map key order does not matter but the order of the ABIs and of each
            // model list does.
            return this.minMemory == that.minMemory()
                    && this.minAndroidVersion == that.minAndroidVersion()
                    && this.minCpuCores == that.minCpuCores()
                    && this.deviceCheckEnabled == that.deviceCheckEnabled()
                    && this.enabled == that.enabled()
                    && this.blackList.equals(that.blackList())
                    && this.whiteList.equals(that.whiteList())
                    && this.supportedAbis.equals(that.supportedAbis());
        }
        return false;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public Map<String, List<String>> blackList() {
        return blackList;
    }

    @Override
    public Map<String, List<String>> whiteList() {
        return whiteList;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, multiplying by 1000003 before XORing in each
        // field, so equal requirements hash alike.
        int h = 1;
        h *= 1000003;
        // Folds the long into the int hash by XORing its high and low halves, truncated to 32 bits
        // by the compound assignment; for the default 1,073,741,824 the high half is 0, so 2^30
        // itself is XORed in.
        h ^= (minMemory >>> 32) ^ minMemory;
        h *= 1000003;
        h ^= minAndroidVersion;
        h *= 1000003;
        h ^= minCpuCores;
        h *= 1000003;
        // Each flag contributes 1231 when true and 1237 when false.
        h ^= deviceCheckEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= enabled ? 1231 : 1237;
        h *= 1000003;
        // Collection hash codes depend on content, so changing a stored map after this instance is
        // placed in a hash-based collection changes its hash.
        h ^= blackList.hashCode();
        h *= 1000003;
        h ^= whiteList.hashCode();
        h *= 1000003;
        h ^= supportedAbis.hashCode();
        return h;
    }

    @Override
    public List<String> supportedAbis() {
        return supportedAbis;
    }

    @Override
    public String toString() {
        return "ScannerRequirements{"
                + "minMemory=" + minMemory + ", "
                + "minAndroidVersion=" + minAndroidVersion + ", "
                + "minCpuCores=" + minCpuCores + ", "
                + "deviceCheckEnabled=" + deviceCheckEnabled + ", "
                + "enabled=" + enabled + ", "
                + "blackList=" + blackList + ", "
                + "whiteList=" + whiteList + ", "
                + "supportedAbis=" + supportedAbis
                + "}";
    }

    /**
     * Boxed fields start as null, which build reads as not set; the setters return the abstract
     * Builder type for chaining.
     */
    static final class ValueBuilder extends ScannerRequirements.Builder {
        private Long minMemory;
        private Integer minAndroidVersion;
        private Integer minCpuCores;
        private Boolean deviceCheckEnabled;
        private Boolean enabled;
        private Map<String, List<String>> blackList;
        private Map<String, List<String>> whiteList;
        private List<String> supportedAbis;

        ValueBuilder() {
        }

        /**
         * Only available on ValueBuilder, so it has to come before any call that returns the
         * abstract Builder type.
         */
        public Builder setMinMemory(long minMemory) {
            this.minMemory = minMemory;
            return this;
        }

        @Override
        public Builder setMinAndroidVersion(int minAndroidVersion) {
            this.minAndroidVersion = minAndroidVersion;
            return this;
        }

        @Override
        public Builder setMinCpuCores(int minCpuCores) {
            this.minCpuCores = minCpuCores;
            return this;
        }

        @Override
        public Builder setDeviceCheckEnabled(boolean deviceCheckEnabled) {
            this.deviceCheckEnabled = deviceCheckEnabled;
            return this;
        }

        /**
         * Null maps are rejected at once, so build only reports blackList as missing when this
         * setter was never called; the map is kept by reference.
         */
        @Override
        public Builder setBlackList(Map<String, List<String>> blackList) {
            if (blackList == null) {
                throw new NullPointerException("Null blackList");
            }
            this.blackList = blackList;
            return this;
        }

        @Override
        public Builder setWhiteList(Map<String, List<String>> whiteList) {
            if (whiteList == null) {
                throw new NullPointerException("Null whiteList");
            }
            this.whiteList = whiteList;
            return this;
        }

        @Override
        public Builder setSupportedAbis(List<String> supportedAbis) {
            if (supportedAbis == null) {
                throw new NullPointerException("Null supportedAbis");
            }
            this.supportedAbis = supportedAbis;
            return this;
        }

        @Override
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public ScannerRequirements build() {
            // Appends the name of each unset property; for a builder where only minMemory and
            // enabled were set, the message ends with " minAndroidVersion minCpuCores
            // deviceCheckEnabled blackList whiteList supportedAbis".
            String missing = "";
            if (minMemory == null) {
                missing += " minMemory";
            }
            if (minAndroidVersion == null) {
                missing += " minAndroidVersion";
            }
            if (minCpuCores == null) {
                missing += " minCpuCores";
            }
            if (deviceCheckEnabled == null) {
                missing += " deviceCheckEnabled";
            }
            if (enabled == null) {
                missing += " enabled";
            }
            if (blackList == null) {
                missing += " blackList";
            }
            if (whiteList == null) {
                missing += " whiteList";
            }
            if (supportedAbis == null) {
                missing += " supportedAbis";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot fail, because every boxed field was checked for null above.
            return new ScannerRequirementsParcel(
                    this.minMemory,
                    this.minAndroidVersion,
                    this.minCpuCores,
                    this.deviceCheckEnabled,
                    this.enabled,
                    this.blackList,
                    this.whiteList,
                    this.supportedAbis);
        }
    }

}
