/*
 * Abstract AudioComponent whose subclasses must supply a CameraPosition from getComponent.
 */
package com.belrorix.camerakit.internal;

public abstract class ComponentBase extends AudioComponent {
    public abstract CameraPosition getComponent();
}
