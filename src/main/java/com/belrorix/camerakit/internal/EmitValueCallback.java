/*
 * Callback that takes a non-null LSCoreManagerWrapper and transforms the stored composition value.
 * It hands the result both to resultCallback and to the emitter, and it does none of this once the
 * emitter's disposable is disposed.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import kotlin.Lazy;
import kotlin.Unit;

public final class EmitValueCallback implements ResultCallback3 {
    public final Emitter emitter;
    public final ResultCallback3 resultCallback;
    public final Lazy transformerValueProvider;
    public final Object latestCompositionValue;
    public final Transformer transformer;

    public EmitValueCallback(Emitter emitter, Lazy valueProvider, Transformer transformer, Object obj, ResultCallback3 resultCallback) {
        this.emitter = emitter;
        this.transformerValueProvider = valueProvider;
        this.transformer = transformer;
        this.latestCompositionValue = obj;
        this.resultCallback = resultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Preconditions.checkNotNull(lSCoreManagerWrapper, "");
        if (!DisposableHelper.isDisposed((Disposable) this.emitter.get())) {
            // Forces the lazy value so that it exists before the transform runs; the returned
            // value itself is not used.
            this.transformerValueProvider.getValue();
            Object emptyLensValue = EmptyLensValue.INSTANCE;
            try {
                emptyLensValue = this.transformer.apply(this.latestCompositionValue);
            } finally {
                this.resultCallback.invoke(emptyLensValue);
            }
            this.emitter.onNext(emptyLensValue);
        }
        return Unit.INSTANCE;
    }
}
