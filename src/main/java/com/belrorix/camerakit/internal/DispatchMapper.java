/*
 * Turns a pair of a lens action and a flag into a completable result.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public final class DispatchMapper implements ValueMapper {
    public final LensDispatcher dispatcher;

    public DispatchMapper(LensDispatcher dispatcher2) {
        this.dispatcher = dispatcher2;
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Preconditions.checkNotNullParameter(pair, "<destruct>");
        LensAction lensAction = (LensAction) pair.first;
        Object component2 = pair.second;
        // For an enable action, the flag goes into the request sent through the dispatcher's
        // source; a disable action completes at once with Done and ignores the flag.
        Preconditions.checkNotNullExpressionValue(component2, "component2(...)");
        boolean booleanValue = ((Boolean) component2).booleanValue();
        if (Preconditions.areEqual(lensAction, EnableAction.INSTANCE)) {
            return this.dispatcher.source.dispatch(new LensRequestMapper(booleanValue));
        }
        if (Preconditions.areEqual(lensAction, DisableAction.INSTANCE)) {
            return Completable.complete(Done.INSTANCE);
        }
        // Any other action ends in MediaSdkAdapter.throwUnreachable.
        MediaSdkAdapter.throwUnreachable();
        return null;
    }
}
