/*
 * Unwraps a ValueHolder and returns its value cast to ResultValue; a null holder fails the
 * parameter check.
 */
package com.belrorix.camerakit.internal;

public final class ResultExtractor implements ValueMapper {

    public static final ResultExtractor INSTANCE = new ResultExtractor();

    @Override
    public final Object apply(Object obj) {
        ValueHolder holder = (ValueHolder) obj;
        NullChecks.checkParameter(holder, "it");
        return (ResultValue) holder.value;
    }
}
