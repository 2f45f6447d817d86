/*
 * Packs three values into one Result stamped with the request given at construction; each apply
 * call makes a new Result, taking its three arguments in order.
 */
package com.belrorix.camerakit.internal;

/** Puts together the content of a lens for its request: media bytes, render data, user defaults. */
public final class RequestResultCombiner implements TriFunction {
    /** The content of a lens for one request. */
    public static final class Result {
        public final ContentRequest request;
        public final Object mediaElements;
        public final Object renderData;
        public final Object userDefaults;

        public Result(ContentRequest request, Object mediaElements, Object renderData, Object userDefaults) {
            this.request = request;
            this.mediaElements = mediaElements;
            this.renderData = renderData;
            this.userDefaults = userDefaults;
        }

        @Override
        public String toString() {
            return "Result(request=" + request + ", mediaElements=" + mediaElements + ", renderData=" + renderData
                    + ", userDefaults=" + userDefaults + ')';
        }
    }

    /**
     * Every Result this combiner makes carries this same request.
     */
    public final ContentRequest request;

    public RequestResultCombiner(ContentRequest request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object mediaElements, Object renderData, Object userDefaults) {
        // Arguments are stored without checks, so a null passes straight into the Result.
        return new Result(request, mediaElements, renderData, userDefaults);
    }
}
