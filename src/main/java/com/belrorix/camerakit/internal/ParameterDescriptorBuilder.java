/*
 * Builder that starts from ParameterDescriptor's shared default instance as its starting message.
 */
package com.belrorix.camerakit.internal;

/** The builder of ParameterDescriptor. */
public final class ParameterDescriptorBuilder extends BaseLensComponent {
    public ParameterDescriptorBuilder() {
        super(ParameterDescriptor.getDefaultInstance());
    }
}
