/*
 * Shared stateless mapper that turns each Buildable it receives into the result of its build()
 * call.
 */
package com.belrorix.camerakit.internal;

public final class BuildFunction implements ValueMapper {
    public static final BuildFunction INSTANCE = new BuildFunction();

    @Override
    public final Object apply(Object obj) {
        Buildable buildable = (Buildable) obj;
        return buildable.build();
    }
}
