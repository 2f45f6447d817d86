/*
 * Mapper that turns a LoadResult into a Boolean that is true only when the result is a
 * LoadedResult.
 */
package com.belrorix.camerakit.internal;

public final class ResultTypeCheck implements ValueMapper {
    public static final ResultTypeCheck instance;

    static {
        ResultTypeCheck resultTypeCheck = new ResultTypeCheck();
        instance = resultTypeCheck;
    }

    @Override
    public final Object apply(Object obj) {
        LoadResult result = (LoadResult) obj;
        // A null result is rejected by checkNotNull instead of mapping to false.
        Preconditions.checkNotNull(result, "result");
        return (result instanceof LoadedResult);
    }
}
