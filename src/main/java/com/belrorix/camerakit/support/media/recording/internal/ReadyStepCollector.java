/*
 * Picks, for DagMachine, the next batch of steps to schedule from a StepGraph. It works under the
 * graph's monitor, which DagMachine also locks.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReadyStepCollector {
    // Collects the waiting steps whose dependencies are all finished and marks them as pending.
    public static final ArrayList collectReadySteps(StepGraph graph) {
        ArrayList filteredReadySteps;
        synchronized (graph) {
            LinkedHashMap input = graph.dependencies;
            filteredReadySteps = new ArrayList<>();

            for (Object item : input.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                Vertex vertex = null;
                if (((Vertex) entry.getKey()).state.get() == StepState.WAITING) {
                    boolean allFinished = true;
                    // An empty dependency set passes this check, so a step with no dependencies is
                    // ready on the first pass. If A depends on B and both are waiting, only B is
                    // returned until B is FINISHED.
                    for (Vertex dependency : (Iterable<Vertex>) entry.getValue()) {
                        if (dependency.state.get() != StepState.FINISHED) {
                            allFinished = false;
                            break;
                        }
                    }
                    if (allFinished) {
                        vertex = (Vertex) entry.getKey();
                    }
                }

                if (vertex != null) {
                    filteredReadySteps.add(vertex);
                }
            }

            // Marking happens inside the lock, so a second call cannot return the same steps
            // again.
            int size = filteredReadySteps.size();
            for (int i = 0; i < size; i++) {
                ((Vertex) filteredReadySteps.get(i)).state.set(StepState.PENDING);
            }
        }
        // The order follows insertion into the LinkedHashMap.
        return filteredReadySteps;
    }
}
