package com.belrorix.camerakit.internal;

/** A resource format whose content ships bundled with the app rather than behind a uri. */
public class BundledFormat extends NamedConstant {
    public BundledFormat(String name) {
        super(name);
    }
}
