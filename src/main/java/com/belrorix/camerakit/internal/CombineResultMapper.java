package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** Combines the latest result of every load of the group into the loaded result, in load order. */
public final class CombineResultMapper implements ValueMapper {
    public final SourceGroup group;

    public CombineResultMapper(SourceGroup group) {
        Preconditions.checkNotNullParameter(group, "group");
        this.group = group;
    }

    @Override
    public Object apply(Object values) {
        Object[] results = (Object[]) values;
        if (results.length != group.size) {
            throw new IllegalStateException("Expected " + group.size + " results but got " + results.length);
        }
        return new AssetsLoaded(Arrays.asList(results.clone()));
    }
}
