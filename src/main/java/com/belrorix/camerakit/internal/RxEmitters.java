/*
 * Helpers that expose an asset resolver as a stream. They also hold a Type captured once from a
 * string-map type token.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Type;

import unnamed.CallbackAdapter;

public abstract class RxEmitters {
    public static final Type capturedType;

    static {
        Type capturedType2 = new StringMapTypeToken().type;
        Checks.checkNotNullExpressionValue(capturedType2, "getType(...)");
        capturedType = capturedType2;
    }

    public static final void bindEmitter(AssetResolver assetResolver, Producer emitter) {
        Checks.checkNotNull(emitter, "emitter");
        SafeObserverEmitter safeObserverEmitter = (SafeObserverEmitter) emitter;
        // Registers the resolver with the emitter through DisposableHelper before emitting it as
        // the single value.
        DisposableHelper.set(safeObserverEmitter, assetResolver);
        safeObserverEmitter.onNext(assetResolver);
    }

    public static final SafeObservable toObservable(AssetResolver assetResolver) {
        return ReactiveStream.create(new CallbackAdapter(assetResolver, 28));
    }
}
