package com.belrorix.camerakit.internal;

import java.util.Collections;

/** A lens with no required assets is loaded once its content is: the content's result alone. */
public final class AssetsLoadedMapper implements ValueMapper {
    public static final AssetsLoadedMapper INSTANCE = new AssetsLoadedMapper();

    private AssetsLoadedMapper() {
    }

    @Override
    public Object apply(Object contentResult) {
        return new AssetsLoaded(Collections.singletonList(contentResult));
    }
}
