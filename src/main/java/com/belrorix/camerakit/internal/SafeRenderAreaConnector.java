/*
 * For each SafeRenderAreaProcessor, builds a SafeObservable whose action connects the input given
 * at construction. The Closeable returned by connectInput is adapted to a DisposableResource.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.SafeRenderAreaProcessor;


public final class SafeRenderAreaConnector implements ValueMapper {
    public static final DisposableResource connectInput(SafeRenderAreaProcessor safeRenderAreaProcessor, SafeRenderAreaProcessor.Input input) {
        return DisposableAdapters.fromCloseable(safeRenderAreaProcessor.connectInput(input));
    }

    @Override
    public final Object apply(Object obj) {
        return connect((SafeRenderAreaProcessor) obj);
    }

    public final SafeObservable connect(SafeRenderAreaProcessor safeRenderAreaProcessor) {
        RuntimeChecks.checkParameterNotNull(safeRenderAreaProcessor, "processor");
        SafeRenderAreaProcessor.Input input = this.input;
        // The lambda captures processor and input, so connectInput runs when the action is
        // invoked, not during apply.
        t52 action = () -> connectInput(safeRenderAreaProcessor, input);
        RuntimeChecks.checkParameterNotNull(action, "<this>");
        return SafeObservables.create(action);
    }

    public SafeRenderAreaConnector(SafeRenderAreaProcessor.Input input) {
        this.input = input;
    }

    public final SafeRenderAreaProcessor.Input input;
}
