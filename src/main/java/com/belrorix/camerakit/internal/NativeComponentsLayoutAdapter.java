/*
 * Answers native component layout queries by delegating to a CamplatPlusAwareComponentLayout,
 * except that the snapscan component is answered locally.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.CamplatPlusAwareComponentLayout;
import com.belrorix.nloader.android.NativeComponentsLayout;

import java.util.Collections;
import java.util.List;

public final class NativeComponentsLayoutAdapter implements NativeComponentsLayout {
    public final CamplatPlusAwareComponentLayout layout;

    public NativeComponentsLayoutAdapter() {
        CamplatPlusAwareComponentLayout camplatPlusAwareComponentLayout = new CamplatPlusAwareComponentLayout();
        this.layout = camplatPlusAwareComponentLayout;
    }

    @Override
    public final NativeComponentsLayout.ComponentHostInfo getComponentHostInfo(String componentName) {
        Preconditions.checkNotNullParameter(componentName, "componentName");
        // snapscan gets fixed host info built here, without consulting the layout.
        if (componentName.equals("snapscan")) {
            return new NativeComponentsLayout.ComponentHostInfo("snapscan", "");
        }
        NativeComponentsLayout.ComponentHostInfo componentHostInfo = layout.getComponentHostInfo(componentName);
        // A null answer from the layout becomes a failure here instead of reaching the caller.
        Preconditions.checkNotNull(componentHostInfo);
        return componentHostInfo;
    }

    @Override
    public final List getRuntimeDependenciesOrdered(String libraryName) {
        Preconditions.checkNotNullParameter(libraryName, "libraryName");
        if (libraryName.equals("snapscan")) {
            // snapscan's only runtime dependency is opencv, returned as an immutable list.
            List list = Collections.singletonList("opencv");
            Preconditions.checkNotNullExpressionValue(list, "singletonList(...)");
            return list;
        }
        List<String> runtimeDependenciesOrdered = layout.getRuntimeDependenciesOrdered(libraryName);
        // As with host info, a null dependency list from the layout fails here.
        Preconditions.checkNotNull(runtimeDependenciesOrdered);
        return runtimeDependenciesOrdered;
    }
}
