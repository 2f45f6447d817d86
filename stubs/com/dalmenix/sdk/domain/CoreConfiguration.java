// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the settings a lens core is made with. The stand-in renders nothing, and its callers set none of
// them, so it holds nothing.
package com.dalmenix.sdk.domain;

import android.content.Context;

public final class CoreConfiguration {
    private CoreConfiguration() {
    }

    public static final class CoreConfigurationBuilder {
        public CoreConfigurationBuilder(Context context) {
        }

        public CoreConfiguration build() {
            return new CoreConfiguration();
        }
    }
}
