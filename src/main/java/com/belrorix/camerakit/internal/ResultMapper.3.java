/*
 * Maps each ResultItem by wrapping it with the enabled flag in a ResultTransformer and returning
 * whatever the source's transform produces.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper implements ValueMapper {
    public final ResultSource source;
    public final boolean enabled;

    public ResultMapper(ResultSource source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final Object apply(Object obj) {
        return this.source.transform(new ResultTransformer((ResultItem) obj, this.enabled));
    }
}
