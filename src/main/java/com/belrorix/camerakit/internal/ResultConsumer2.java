/*
 * Casts each value to IntRect and passes it to the held ScopeState's update; other types throw
 * ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ResultConsumer2 implements ResultConsumer {
    public final ScopeState scopeState;

    public ResultConsumer2(ScopeState scopeState) {
        this.scopeState = scopeState;
    }

    @Override
    public final void accept(Object obj) {
        IntRect intRect = (IntRect) obj;
        en2.d(intRect, "");
        this.scopeState.update(intRect);
    }
}
