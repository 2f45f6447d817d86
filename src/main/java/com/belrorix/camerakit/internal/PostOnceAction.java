package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Runs only while the state is not disposed. It calls starter, processes input, and passes the
 * result to next. If process throws, next still receives Unit.INSTANCE, the state is not
 * updated, and the exception propagates.
 */
public final class PostOnceAction implements ResultCallback3 {
    public final Emitter state;
    public final ValueProvider5 starter;
    public final InputProcessor processor;
    public final Object input;
    public final ResultCallback3 next;

    public PostOnceAction(
        Emitter state,
        ValueProvider5 starter,
        InputProcessor processor,
        Object input,
        ResultCallback3 next
    ) {
        this.state = state;
        this.starter = starter;
        this.processor = processor;
        this.input = input;
        this.next = next;
    }

    @Override
    public final Object invoke(Object o) {
        Preconditions.checkNotNullParameter((LSCoreManagerWrapper) o, "$this$post");
        if (!DisposableHelper.isDisposed((Disposable) this.state.get())) {
            starter.invoke();
            Object result = Unit.INSTANCE;
            try {
                result = processor.process(input);
            } finally {
                next.invoke(result);
            }
            // The state is updated only after next has run.
            this.state.update(result);
        }
        return Unit.INSTANCE;
    }
}
