// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// where each native component lives. With no native libraries, each component is its own host and
// needs no other library.
package com.dalmenix.sdk;

import com.belrorix.nloader.android.NativeComponentsLayout;

import java.util.Collections;
import java.util.List;

public class CamplatPlusAwareComponentLayout implements NativeComponentsLayout {
    @Override
    public ComponentHostInfo getComponentHostInfo(String componentName) {
        return new ComponentHostInfo(componentName, "");
    }

    @Override
    public List<String> getRuntimeDependenciesOrdered(String libraryName) {
        return Collections.emptyList();
    }
}
