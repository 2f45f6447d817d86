// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// what the engine is told about a lens to apply: its id, where it is stored and how it may run.
package com.dalmenix.sdk.domain;

public final class LensDescriptor {
    private final String lensId;
    private final String path;
    private final LensFormat format;
    private final boolean warmup;

    private LensDescriptor(Builder builder) {
        this.lensId = builder.lensId;
        this.path = builder.path;
        this.format = builder.format;
        this.warmup = builder.warmup;
    }

    public static Builder newBuilder(String lensId, String path, LensFormat format) {
        return new Builder(lensId, path, format);
    }

    public String getLensId() {
        return lensId;
    }

    public String getPath() {
        return path;
    }

    public LensFormat getFormat() {
        return format;
    }

    public boolean isWarmup() {
        return warmup;
    }

    @Override
    public String toString() {
        return "LensDescriptor{lensId=" + lensId + ", path=" + path + ", format=" + format + ", warmup=" + warmup + "}";
    }

    public static final class Builder {
        private final String lensId;
        private final String path;
        private final LensFormat format;
        private boolean warmup;

        Builder(String lensId, String path, LensFormat format) {
            this.lensId = lensId;
            this.path = path;
            this.format = format;
        }

        // What a lens may do and how it is ordered matter to the native renderer only.
        public Builder setLaunchMetadata(byte[] launchMetadata) {
            return this;
        }

        public Builder setLensApiLevel(ApiLevel apiLevel) {
            return this;
        }

        public Builder setPublicApiUserDataAccess(UserDataAccess access) {
            return this;
        }

        public Builder setSeed(int seed) {
            return this;
        }

        public Builder setRenderOrder(int renderOrder) {
            return this;
        }

        public Builder setChainGroup(int chainGroup) {
            return this;
        }

        public Builder setLensStudioDevFlags(long flags) {
            return this;
        }

        public Builder setIsWarmup(boolean warmup) {
            this.warmup = warmup;
            return this;
        }

        public LensDescriptor build() {
            return new LensDescriptor(this);
        }
    }
}
