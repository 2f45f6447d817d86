package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Traces a task under a name: a section begins when it is subscribed and ends once it completed,
 * failed or was cancelled.
 */
public final class TaskTracing {
    private TaskTracing() {
    }

    public static Task wrap(Task source, String name) {
        return source.doOnLifecycle(subscription -> Tracing.tracer.begin(name), Functions.NO_OP, Functions.NO_OP, Functions.NO_OP)
                .finallyDo(() -> Tracing.tracer.end(name));
    }
}
