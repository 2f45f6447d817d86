/*
 * Runs a directed acyclic graph of steps as one reactive source. addStep records each step and its
 * dependencies in the shared StepGraph and refuses any edge that would form a cycle. Each pass of
 * runSteps either completes the sink, once every step is FINISHED, or schedules the steps whose
 * dependencies have all finished. A step's completion goes through runStep, which moves it from
 * PENDING to FINISHED. Every read and write of the graph synchronizes on the StepGraph instance,
 * which is the same monitor ReadyStepCollector locks.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import unnamed.MachineLambda;

public final class DagMachine {
   public final NamePath config;
   public final Scheduler scheduler;
   public final StepGraph graph;

   public DagMachine(NamePath config, Scheduler scheduler) {
      config.getClass();
      scheduler.getClass();
      this.config = config;
      this.scheduler = scheduler;
      this.graph = new StepGraph();
   }

   public static final void checkConfig(DagMachine machine) {
      machine.getClass();
      String name = (String) CollectionsKt.lastOrNull(machine.config.segments);
   }

   /**
    * The vertex always gets an entry, even with no dependencies, so a step with an empty
    * dependency set counts as ready. Each dependency also gets its own entry, so it is scheduled
    * as a step too. A dependency that would close a cycle throws IllegalArgumentException, and
    * edges added earlier in the same call stay in the graph. Returns this so calls can be chained.
    */
   public final DagMachine addStep(Vertex vertex, Vertex... dependencies) {
      vertex.getClass();
      dependencies.getClass();
      synchronized (this.graph) {
         LinkedHashMap edges = this.graph.dependencies;
         if ((Set) edges.get(vertex) == null) {
            edges.put(vertex, new LinkedHashSet<>());
         }

         for (Vertex dependency : dependencies) {
            StepGraph graph = this.graph;
            if (graph.createsCycle(vertex, dependency)) {
               throw new IllegalArgumentException("failed to add step from " + dependency + " to " + vertex);
            }
            LinkedHashMap allEdges = graph.dependencies;
            if ((Set) allEdges.get(dependency) == null) {
               allEdges.put(dependency, new LinkedHashSet<>());
            }
            LinkedHashMap vertexEdges = graph.dependencies;
            Set set = (Set) vertexEdges.get(vertex);
            if (set == null) {
               set = new LinkedHashSet<>();
               vertexEdges.put(vertex, set);
            }
            set.add(dependency);
         }
      }
      return this;
   }

   public final ReactiveSource start() {
      // One cancel handle is shared by the source lambda and by the error and dispose hooks, and
      // runSteps subscribes each step through this same handle.
      CompositeCancelHandle disposable = new CompositeCancelHandle();
      ReactiveSource created = ReactiveSource.create((FlowableSource) new MachineLambda(this, disposable));
      ErrorHandlerConsumer subscribeHook = new ErrorHandlerConsumer(this, disposable);
      Consumer emptyConsumer = Functions.EMPTY_CONSUMER;
      Action emptyAction = Functions.NO_OP;
      ReactiveSource result = created.doOnEach(emptyConsumer, subscribeHook, emptyAction)
              .doOnDispose(new MachineLambda(this, disposable)).doOnComplete(() -> checkConfig(this))
              .doOnEach(value -> checkConfig(this), emptyConsumer, emptyAction);
      result.getClass();
      return result;
   }

   public static final void execute(DagMachine machine, CompositeCancelHandle disposable, ResultObserver sink) {
      machine.getClass();
      disposable.getClass();
      sink.getClass();
      machine.runSteps(sink, disposable);
   }

   /**
    * Every step goes back to WAITING under the graph lock, and RestartAction is invoked while that
    * lock is still held.
    */
   public static final void restartSteps(DagMachine machine, CompositeCancelHandle disposable) {
      machine.getClass();
      disposable.getClass();
      String name = (String) CollectionsKt.lastOrNull(machine.config.segments);
      StepGraph steps = machine.graph;
      RestartAction callback = new RestartAction(disposable);
      synchronized (steps) {
         Iterator iterator = steps.dependencies.keySet().iterator();

         while (iterator.hasNext()) {
            ((Vertex) iterator.next()).state.set(StepState.WAITING);
         }

         callback.invoke();
      }
   }

   public final void runSteps(ResultObserver sink, CompositeCancelHandle disposable) {
      StepGraph steps = this.graph;
      boolean allFinished = true;
      synchronized (steps) {
         // An empty graph counts as all finished, so the sink completes at once.
         Iterator iterator = steps.dependencies.keySet().iterator();
         while (iterator.hasNext()) {
            if (((Vertex) iterator.next()).state.get() != StepState.FINISHED) {
               allFinished = false;
               break;
            }
         }
      }

      if (allFinished) {
         // The sink must be a DisposableErrorEmitter, otherwise this cast throws
         // ClassCastException. If the emitter is already disposed, nothing is emitted.
         DisposableErrorEmitter emitter = (DisposableErrorEmitter) sink;
         if (!emitter.isDisposed()) {
            try {
               emitter.downstream.onComplete();
            } finally {
               // Runs even if onComplete throws.
               CancelHandleHelper.cancel((AtomicReference) emitter);
            }
            return;
         }
      } else {
         // The collected steps are already marked PENDING, so an overlapping pass will not
         // schedule them a second time.
         ArrayList readySteps = ReadyStepCollector.collectReadySteps(this.graph);
         readySteps.toString();
         String name = (String) CollectionsKt.lastOrNull(this.config.segments);
         int size = readySteps.size();
         for (int i = 0; i < size; i++) {
            Vertex step = (Vertex) readySteps.get(i);
            Task traced = TaskTracing.wrap(step.payload, "DagMachineImpl#" + step.name);
            // A step's own attachment scheduler takes precedence; without an attachment or its
            // scheduler, the machine's default scheduler is used.
            Scheduler target = step.attachment != null ? step.attachment.scheduler : null;
            if (target == null) {
               target = this.scheduler;
            }

            Task scheduled = traced.subscribeOn(target);
            scheduled.getClass();
            // Success goes on to runStep, and any error from a step is passed to the sink.
            Action onStepComplete = () -> runStep(this, step, sink, disposable);
            Consumer onStepError = error -> sink.emitError((Throwable) error);
            disposable.getClass();
            scheduled.subscribeInto(disposable, onStepComplete, onStepError).getClass();
         }
      }
   }

   /**
    * Only the caller whose compare-and-set moves the step from PENDING to FINISHED runs
    * onFinished. If restartSteps has already reset the step to WAITING, the loop stops with moved
    * false, the completion is dropped and the step stays WAITING.
    */
   public static final void runStep(DagMachine machine, Vertex step, ResultObserver sink, CompositeCancelHandle disposable) {
      machine.getClass();
      step.getClass();
      sink.getClass();
      disposable.getClass();
      StepState finished = StepState.FINISHED;
      NullSafeOnNextAction onFinished = new NullSafeOnNextAction(machine, step, sink, disposable);
      synchronized (machine.graph) {
         AtomicReference state = step.state;
         StepState pending = StepState.PENDING;
         boolean moved;

         // Atomically move the step from PENDING to FINISHED, giving up once it is in any other state.
         while (true) {
            if (state.compareAndSet(pending, finished)) {
               moved = true;
               break;
            }

            if (state.get() != pending) {
               moved = false;
               break;
            }
         }

         if (moved) {
            onFinished.invoke();
         } else {
            Objects.toString(step.state.get());
            String name = (String) CollectionsKt.lastOrNull(machine.config.segments);
         }
      }
   }
}
