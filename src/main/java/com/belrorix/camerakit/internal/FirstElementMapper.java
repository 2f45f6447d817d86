/*
 * Maps a non-null list to its first element, cast to LensDescriptor2, through one shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FirstElementMapper implements ValueMapper {
    public static final FirstElementMapper INSTANCE = new FirstElementMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Preconditions.checkNotNull(list, "");
        // An empty list makes get(0) throw IndexOutOfBoundsException.
        return (LensDescriptor2) list.get(0);
    }
}
