// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the map of which native library hosts each component, and what each library needs loaded first.
package com.belrorix.nloader.android;

import java.util.List;

public interface NativeComponentsLayout {
    /** Where a component lives; with no native libraries to load, nothing reads it. */
    final class ComponentHostInfo {
        public ComponentHostInfo(String hostLibrary, String componentPath) {
        }
    }

    ComponentHostInfo getComponentHostInfo(String componentName);

    List<String> getRuntimeDependenciesOrdered(String libraryName);
}
