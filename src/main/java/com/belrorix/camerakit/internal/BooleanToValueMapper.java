/*
 * Maps a non-null Boolean to a PresentOptional wrapping it, through one shared instance created
 * when the class loads; a non-Boolean argument fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class BooleanToValueMapper implements ValueMapper {
    public static final BooleanToValueMapper instance;

    static {
        instance = new BooleanToValueMapper();
    }

    @Override
    public final Object apply(Object value) {
        Boolean flag = (Boolean) value;
        Checks.checkNotNullParameter(flag, "it");
        return new PresentOptional(flag);
    }
}
