/*
 * StateUpdate whose select ignores its arguments and always returns a SelectionResult wrapping the
 * stored SchedulerConstants source.
 */
package com.belrorix.camerakit.internal;

public final class WrappedSourceProvider extends StateUpdate {
    public final SchedulerConstants source;

    public WrappedSourceProvider(SchedulerConstants source) {
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.StateUpdate
    public final SelectionResult select(SelectionArgs args) {
        return SelectionResult.of(this.source);
    }
}
