package com.belrorix.camerakit.internal;

import java.util.List;

/** Groups the loads that are combined into one result. */
public final class SourceCombiner {
    private SourceCombiner() {
    }

    public static SourceGroup groupOf(List sources) {
        Preconditions.checkNotNullParameter(sources, "sources");
        if (sources.isEmpty()) {
            throw new IllegalArgumentException("No loads to combine");
        }
        return new SourceGroup(sources.size());
    }
}
