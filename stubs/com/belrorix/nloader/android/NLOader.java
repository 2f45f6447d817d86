// Stand-in for the native lens engine's Java layer (the engine is a renderer and is not rebuilt):
// the native component loader's settings, kept for the lens engine to read.
package com.belrorix.nloader.android;

public final class NLOader {
    private static volatile DefaultLoadComponentDelegate loadComponentDelegate;
    private static volatile NativeComponentsLayout nativeComponentsLayout;

    private NLOader() {
    }

    public static void setLoadComponentDelegate(DefaultLoadComponentDelegate delegate) {
        loadComponentDelegate = delegate;
    }

    public static void setNativeComponentsLayout(NativeComponentsLayout layout) {
        nativeComponentsLayout = layout;
    }
}
