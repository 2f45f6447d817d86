/*
 * Mapper that casts each value to the stored class with Class.cast.
 */
package com.belrorix.camerakit.internal;

public final class ClassCaster implements ValueMapper {

    public final Class type;

    public ClassCaster(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object map(Object obj) {
        return this.type.cast(obj);
    }
}
