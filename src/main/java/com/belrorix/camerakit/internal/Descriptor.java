package com.belrorix.camerakit.internal;

public abstract class Descriptor {
    public abstract DescribedInstance create(DescriptorTarget target, DescriptorOptions options);

    public abstract String getName();
}
