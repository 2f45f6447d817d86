package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Iterator;
import java.util.Objects;

import unnamed.CollectionUtils;

public final class ErrorHandlerConsumer implements Consumer {
    public final DagMachine owner;
    public final CompositeDisposable callback;

    public ErrorHandlerConsumer(DagMachine owner, CompositeDisposable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        Throwable t = (Throwable) o;
        String item = (String) CollectionUtils.first(owner.config.items);
        Objects.toString(t);

        StepGraph graph = owner.graph;
        RestartAction restart = new RestartAction(callback);
        // Put every step back into the waiting state before restarting.
        synchronized (graph) {
            Iterator iterator = graph.steps.keySet().iterator();
            while (iterator.hasNext()) {
                ((Step) iterator.next()).state.set(StepState.WAITING);
            }
            restart.invoke();
        }
    }
}
