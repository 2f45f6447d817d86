package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ProviderFunctionReference extends BoundFunctionReference implements ValueProvider5 {
    public ProviderFunctionReference(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0, 0);
    }

    @Override
    public final Object getValue2() {
        // Calls get on the wrapped Provider and casts its result to Descriptor.
        return (Descriptor) ((Provider) this.receiver).get();
    }
}
