/*
 * Immutable value holder behind DeviceConfiguration: the constructor stores seven fields and
 * rejects a null brand, model or abi, and equals, hashCode and toString are derived from all of
 * them. Its nested ValueBuilder collects the fields one by one, and build checks that each was set
 * before creating a DeviceConfigurationParcel, the concrete subclass that adds Parcelable support.
 */
package com.dorlatro.scanner.sdk.manager;

abstract class DeviceConfigurationValue extends DeviceConfiguration {
    
    /**
     * Only the three String fields are null-checked, because the numeric and boolean fields are
     * primitives and cannot be null; the exception message names the field that failed.
     */
    DeviceConfigurationValue(
            int androidVersion,
            String brand,
            String model,
            int cpuCores,
            long memoryInBytes,
            boolean cameraAutoFocusAvailable,
            String abi) {
        this.androidVersion = androidVersion;
        if (brand == null) {
            throw new NullPointerException("Null brand");
        }
        this.brand = brand;
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
        this.cpuCores = cpuCores;
        this.memoryInBytes = memoryInBytes;
        this.cameraAutoFocusAvailable = cameraAutoFocusAvailable;
        if (abi == null) {
            throw new NullPointerException("Null abi");
        }
        this.abi = abi;
    }

    private final int androidVersion;
    private final String brand;
    private final String model;
    private final int cpuCores;
    private final long memoryInBytes;
    private final boolean cameraAutoFocusAvailable;
    private final String abi;

    @Override
    public int androidVersion() {
        return androidVersion;
    }

    @Override
    public String brand() {
        return brand;
    }

    @Override
    public String model() {
        return model;
    }

    @Override
    public int cpuCores() {
        return cpuCores;
    }

    @Override
    public long memoryInBytes() {
        return memoryInBytes;
    }

    @Override
    public String toString() {
        return "DeviceConfiguration{"
                + "androidVersion=" + androidVersion + ", "
                + "brand=" + brand + ", "
                + "model=" + model + ", "
                + "cpuCores=" + cpuCores + ", "
                + "memoryInByte=" + memoryInBytes + ", "
                + "cameraAutoFocusAvailable=" + cameraAutoFocusAvailable + ", "
                + "abi=" + abi
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors of any DeviceConfiguration, not just this class, so
        // another subclass holding equal values also counts as equal.
        if (o instanceof DeviceConfiguration) {
            DeviceConfiguration that = (DeviceConfiguration) o;
            // Strings use equals and primitives use ==; brand, model and abi on this side are
            // non-null because the constructor checks them.
            return this.androidVersion == that.androidVersion()
                    && this.brand.equals(that.brand())
                    && this.model.equals(that.model())
                    && this.cpuCores == that.cpuCores()
                    && this.memoryInBytes == that.memoryInBytes()
                    && this.cameraAutoFocusAvailable == that.cameraAutoFocusAvailable()
                    && this.abi.equals(that.abi());
        }
        return false;
    }

    @Override
    public boolean cameraAutoFocusAvailable() {
        return cameraAutoFocusAvailable;
    }

    @Override
    public String abi() {
        return abi;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals: each step multiplies by 1000003 and XORs
        // in the next field, so equal configurations hash equally.
        int h = 1;
        h *= 1000003;
        h ^= androidVersion;
        h *= 1000003;
        h ^= brand.hashCode();
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= cpuCores;
        h *= 1000003;
        // Folds the 64-bit memory into the int hash by XORing its high half into its low half, and
        // the compound assignment keeps only the low 32 bits; for 4294967297 (2^32+1) the high
        // half is 1 and the low half is 1, so 0 is XORed in.
        h ^= (memoryInBytes >>> 32) ^ memoryInBytes;
        h *= 1000003;
        // Booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses.
        h ^= cameraAutoFocusAvailable ? 1231 : 1237;
        h *= 1000003;
        h ^= abi.hashCode();
        return h;
    }

    /**
     * Mutable builder with boxed fields, so an unset value stays null and build can report it.
     */
    static final class ValueBuilder extends DeviceConfiguration.Builder {
        private Integer androidVersion;
        private String brand;
        private String model;
        private Integer cpuCores;
        private Long memoryInBytes;
        private Boolean cameraAutoFocusAvailable;
        private String abi;

        ValueBuilder() {
        }

        /**
         * Not declared on DeviceConfiguration.Builder, so it must be called on a ValueBuilder
         * reference before chaining into the abstract setters, as builderForDevice does.
         */
        public DeviceConfiguration.Builder setAndroidVersion(int androidVersion) {
            this.androidVersion = androidVersion;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setBrand(String brand) {
            // Null is rejected here immediately, so build can only find brand missing if this
            // setter was never called.
            if (brand == null) {
                throw new NullPointerException("Null brand");
            }
            this.brand = brand;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setModel(String model) {
            if (model == null) {
                throw new NullPointerException("Null model");
            }
            this.model = model;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setCpuCores(int cpuCores) {
            this.cpuCores = cpuCores;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setMemoryInBytes(long memoryInByte) {
            this.memoryInBytes = memoryInByte;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setCameraAutoFocusAvailable(boolean cameraAutoFocusAvailable) {
            this.cameraAutoFocusAvailable = cameraAutoFocusAvailable;
            return this;
        }

        @Override
        public DeviceConfiguration.Builder setAbi(String abi) {
            if (abi == null) {
                throw new NullPointerException("Null abi");
            }
            this.abi = abi;
            return this;
        }

        /**
         * Collects every unset property into one message; with only brand and abi unset, for
         * example, it throws "Missing required properties: brand abi".
         */
        @Override
        public DeviceConfiguration build() {
            String missing = "";
            if (androidVersion == null) {
                missing += " androidVersion";
            }
            if (brand == null) {
                missing += " brand";
            }
            if (model == null) {
                missing += " model";
            }
            if (cpuCores == null) {
                missing += " cpuCores";
            }
            if (memoryInBytes == null) {
                missing += " memoryInByte";
            }
            if (cameraAutoFocusAvailable == null) {
                missing += " cameraAutoFocusAvailable";
            }
            if (abi == null) {
                missing += " abi";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Returns the Parcelable subclass, so every built configuration can be passed through
            // a Parcel.
            return new DeviceConfigurationParcel(
                    this.androidVersion,
                    this.brand,
                    this.model,
                    this.cpuCores,
                    this.memoryInBytes,
                    this.cameraAutoFocusAvailable,
                    this.abi);
        }
    }

}
