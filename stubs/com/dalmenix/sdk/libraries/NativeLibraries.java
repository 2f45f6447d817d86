// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the loader of the engine's native libraries under the names the host maps them to. With no
// native libraries, the loader only keeps that map.
package com.dalmenix.sdk.libraries;

import java.util.HashMap;
import java.util.Map;

public final class NativeLibraries {
    public static final class NativeLibraryLoader {
        final Map<String, String> libraryNames;

        NativeLibraryLoader(Map<String, String> libraryNames) {
            this.libraryNames = new HashMap<>(libraryNames);
        }
    }

    private static volatile NativeLibraryLoader loaderDelegate;

    private NativeLibraries() {
    }

    public static NativeLibraryLoader defaultNativeLibraryLoader(Map<String, String> libraryNames) {
        return new NativeLibraryLoader(libraryNames);
    }

    public static void setNativeLibraryLoaderDelegate(NativeLibraryLoader loader) {
        loaderDelegate = loader;
    }
}
