// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the loader of the engine's native libraries under the names the host maps them to. There are no
// native libraries, so the loader loads nothing and keeps nothing.
package com.dalmenix.sdk.libraries;

import java.util.Map;

public final class NativeLibraries {
    public static final class NativeLibraryLoader {
        NativeLibraryLoader() {
        }
    }

    private NativeLibraries() {
    }

    public static NativeLibraryLoader defaultNativeLibraryLoader(Map<String, String> libraryNames) {
        return new NativeLibraryLoader();
    }

    public static void setNativeLibraryLoaderDelegate(NativeLibraryLoader loader) {
    }
}
