/*
 * Mapper that passes each value to a stored callback and returns the callback's result as a
 * Reporter.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper implements ValueMapper {

    public final ResultCallback3 callback;

    public ResultMapper(ResultCallback3 resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final Object map(Object obj) {
        // A null value fails the "data" check before the callback runs.
        Preconditions.checkNotNull(obj, "data");
        // A result that is not a Reporter throws ClassCastException.
        return (Reporter) this.callback.call(obj);
    }
}
