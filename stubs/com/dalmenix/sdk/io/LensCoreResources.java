// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// hands out the engine's resource resolvers, a new one each time.
package com.dalmenix.sdk.io;

public final class LensCoreResources {
    private LensCoreResources() {
    }

    public static ResourceResolver getResolver() {
        return new ResourceResolver() { };
    }
}
