// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// several lenses applied together, each configured by the caller as it is added.
package com.dalmenix.sdk.domain;

import java.util.ArrayList;
import java.util.List;

public final class CombinedLensDescriptor {
    public interface LensConfigurator {
        void configureLens(LensDescriptor.Builder builder);
    }

    public static final class Builder {
        private final List<LensDescriptor> lenses = new ArrayList<>();

        public Builder withLens(String lensId, String path, LensFormat format, LensConfigurator configurator) {
            LensDescriptor.Builder builder = LensDescriptor.newBuilder(lensId, path, format);
            configurator.configureLens(builder);
            lenses.add(builder.build());
            return this;
        }
    }
}
