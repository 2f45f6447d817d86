/*
 * Error consumer for a DagMachine that sets every vertex in the machine's step graph back to
 * WAITING, then runs a RestartAction over the callback.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Iterator;
import java.util.Objects;

import unnamed.CollectionUtils;

public final class ErrorHandlerConsumer implements Consumer {
    public final DagMachine owner;
    public final CompositeCancelHandle callback;

    public ErrorHandlerConsumer(DagMachine owner, CompositeCancelHandle callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // Anything other than a Throwable fails here with ClassCastException.
        Throwable t = (Throwable) o;
        String item = (String) CollectionUtils.first(owner.config.segments);
        Objects.toString(t);

        StepGraph graph = owner.graph;
        RestartAction restart = new RestartAction(callback);
        // Put every step back into the waiting state before restarting.
        synchronized (graph) {
            Iterator iterator = graph.dependencies.keySet().iterator();
            while (iterator.hasNext()) {
                ((Vertex) iterator.next()).state.set(StepState.WAITING);
            }
            restart.invoke();
        }
    }
}
