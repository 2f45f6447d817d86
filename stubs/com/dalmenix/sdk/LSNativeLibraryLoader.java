// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the loader of the engine's native library. The stand-in is plain Java, so it is always loaded
// and there is no load error.
package com.dalmenix.sdk;

public final class LSNativeLibraryLoader {
    private LSNativeLibraryLoader() {
    }

    public static boolean checkIfLoadedOrTryToLoad() {
        return true;
    }

    public static String getLastLoadError() {
        return null;
    }
}
