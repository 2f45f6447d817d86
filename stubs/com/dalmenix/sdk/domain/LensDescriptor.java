// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// what the engine is told about a lens to apply; the stand-in keeps its id.
package com.dalmenix.sdk.domain;

public final class LensDescriptor {
    private final String lensId;

    private LensDescriptor(Builder builder) {
        this.lensId = builder.lensId;
    }

    public static Builder newBuilder(String lensId, String path, LensFormat format) {
        return new Builder(lensId, path, format);
    }

    public String getLensId() {
        return lensId;
    }

    public static final class Builder {
        private final String lensId;

        Builder(String lensId, String path, LensFormat format) {
            this.lensId = lensId;
        }

        // Where a lens is stored, what it may do and how it is ordered matter to the native renderer only.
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
            return this;
        }

        public LensDescriptor build() {
            return new LensDescriptor(this);
        }
    }
}
