/*
 * Runs a lens camera session as reactive streams over the lens core. Actions enter the inputs
 * relay through logAndDispatch. createOutputs filters them, passes them through the two
 * ArgsDispatcher mappers, folds them with scan starting at ActionPair.INITIAL, and switch-maps
 * each folded value on the primary scheduler into outputs. A separate branch handles CameraEvent
 * inputs, and the two are merged and shared. handleActions turns one ActionPair into lens-core
 * work according to its current action, while shouldSkipTransition and isDuplicateRequest compare
 * consecutive actions. getState reads the value of stateHolder, which is built from an initializer
 * bound to this instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ArgsDispatcher;
import unnamed.CameraLazyLambda;
import unnamed.CameraOutputLambda;
import unnamed.CameraStateLambda;
import unnamed.MediaSdkAdapter;

public final class CameraUseCase implements Lifecycle {
   public final Completable lensCore;
   public final QueryEngine resourceResolver;
   public final Component configurationRepository;
   public final ClockSource clock;
   public final SchedulersModule cameraRepository;
   public final ActionRelay inputs;
   public final ResultConsumer stateConsumer;
   public final LazyValue stateHolder;
   public final LazyValue outputHolder;
   public final PromptCallback actionMapper;
   public final PromptCallback resultMapper;

   public CameraUseCase(Completable lensCore, QueryEngine resourceResolver, Component configurationRepository, ClockSource clock, SchedulersModule cameraRepository) {
      // Only lensCore and configurationRepository are null-checked; the other three dependencies
      // are stored as given.
      Preconditions.checkNotNull(lensCore, "lensCore");
      Preconditions.checkNotNull(configurationRepository, "configurationRepository");
      this.lensCore = lensCore;
      this.resourceResolver = resourceResolver;
      this.configurationRepository = configurationRepository;
      this.clock = clock;
      this.cameraRepository = cameraRepository;
      // The single entry point for actions: logAndDispatch pushes into it, and createOutputs reads
      // it in two separate branches.
      this.inputs = EmptyStreamFactory.create();
      this.stateConsumer = new CameraStateLambda(this, 6);
      CameraLazyLambda initializer = new CameraLazyLambda(this, 0);
      this.stateHolder = CheckedFactory.createChecked(initializer, "initializer", initializer);
      CameraLazyLambda outputInitializer = new CameraLazyLambda(this, 1);
      this.outputHolder = CheckedFactory.createChecked(outputInitializer, "initializer", outputInitializer);
      this.actionMapper = new ArgsDispatcher(12);
      this.resultMapper = new ArgsDispatcher(13);
   }

   /**
    * Chooses work by the type of actions.current. A LensIdAction fetches from the lens core, a
    * LensStateAction applies or clears a lens and then emits a tag value, and a CameraCommand runs
    * through CommandMapper. Every non-empty branch switch-maps over lensCore, so each new
    * lens-core value restarts the work, and any other action yields the empty stream.
    */
   public static final Completable handleActions(CameraUseCase useCase, ActionPair actions) {
      Preconditions.checkNotNull(actions, "actions");
      AbstractBase state = actions.current;
      if (state instanceof LensIdAction) {
         // Only the first of consecutive LensIdActions fetches: with previous id "a" and current
         // id "b", the result is the empty stream.
         if (!(actions.previous instanceof LensIdAction)) {
            String id = ((LensIdAction)state).id;
            return useCase.lensCore.switchMap(new LensCoreFetcher(useCase, id));
         }

         return EmptyEmitter.INSTANCE;
      }

      if (state instanceof LensStateAction) {
         LensStateAction lensState = (LensStateAction)state;
         AbstractBase previous = actions.previous;
         // true when switching from a non-lens action straight into the idle state
         boolean enteringIdle = !(previous instanceof LensStateAction) && state instanceof IdleState2;
         if (lensState instanceof WithLensState) {
            // Null unless the previous action was also a WithLensState.
            LensId previousLensId = previous instanceof WithLensState ? ((WithLensState)previous).lensId : null;
            WithLensState withLens = (WithLensState)lensState;
            // Once the lens work completes, a LensTag carrying this state's lens id and tag is
            // emitted last.
            return useCase.lensCore.switchMap(new ApplyLensMapper(useCase, lensState, previousLensId))
               .concatWith(Completable.just(new LensTag(withLens.lensId, withLens.tag)));
         }

         if (lensState instanceof IdleState2) {
            // After the clearing work completes, an Idle carrying this state's tag and true is
            // appended.
            return useCase.lensCore.switchMap(new ClearLensMapper(useCase, lensState, enteringIdle))
               .concatWith(Completable.just(new Idle(((IdleState2)lensState).tag, true)))
               .hide();
         }

         // Reached by a LensStateAction that is neither WithLensState nor IdleState2.
         MediaSdkAdapter.throwUnreachable();
         return null;
      }

      if (state instanceof CameraCommand) {
         return useCase.lensCore.switchMap(new CommandMapper(useCase, state));
      }

      return EmptyEmitter.INSTANCE;
   }

   public static final Completable createOutputs(CameraUseCase useCase) {
      CameraOutputLambda outputMapper = new CameraOutputLambda(useCase, 2);
      // AcceptAllPredicate passes everything, so this branch also sees the CameraEvent inputs that
      // the event branch below takes.
      Completable actions = useCase.inputs.filter(AcceptAllPredicate.INSTANCE);
      PromptCallback actionMapper = useCase.actionMapper;
      Completable mappedActions = actions.compose(new ActionTransformer(actionMapper));
      PromptCallback resultMapper = useCase.resultMapper;
      // The fold starts from ActionPair.INITIAL, and ActionListAccumulator combines each mapped
      // value with the running pair.
      ScanOperation accumulated = mappedActions.compose(new ActionTransformer(resultMapper)).scan(ActionPair.INITIAL, ActionListAccumulator.INSTANCE);
      // Each accumulated value is moved to the primary scheduler and then switch-mapped through
      // the output lambda bound to this use case, so a newer value replaces work still running for
      // an older one.
      Completable outputs = new ScanObservable(accumulated).observeOn(useCase.cameraRepository.primaryScheduler).switchMap(new OutputMapper(outputMapper));
      // The output branch is published, ref-counted and logged under the DefaultCameraUseCase tag.
      // The event branch keeps the inputs that pass EventActionPredicate and are CameraEvents,
      // then switch-maps them through EventMapper. The merged stream is itself published and
      // ref-counted, so its subscribers share one upstream subscription.
      return Completable.merge(
            new PublishObservable(outputs).refCount().lift(new LoggingOperator("DefaultCameraUseCase")),
            useCase.inputs.filter(EventActionPredicate.INSTANCE).ofType(CameraEvent.class).switchMap(new EventMapper(useCase)))
         .publish()
         .refCount();
   }

   @Override
   public final Observable getSource() {
      // Only the first lens-core value is passed on, after which the stream completes.
      return this.lensCore.take(1L);
   }

   @Override
   public final ResultConsumer getStateConsumer() {
      return this.stateConsumer;
   }

   @Override
   public final Completable getState() {
      return (Completable)this.stateHolder.getValue();
   }

   /**
    * Decides whether next repeats previous and can be dropped. After an IdleState2, only another
    * IdleState2 with x and y both 0 is skipped: idle to idle(0,0) skips, while idle to idle(1,0)
    * or idle to a lens state does not. Otherwise, a WithLensState marked reapply is never skipped,
    * and any other next is skipped exactly when it equals previous.
    */
   public static final boolean shouldSkipTransition(AbstractBase previous, AbstractBase next) {
      Preconditions.checkNotNull(previous, "previous");
      Preconditions.checkNotNull(next, "next");
      if (previous instanceof IdleState2) {
         if (next instanceof IdleState2) {
            IdleState2 it = (IdleState2)next;
            if (it.x == 0 && it.y == 0) {
               return true;
            }
         }

         return false;
      }

      if (next instanceof WithLensState && ((WithLensState)next).reapply) {
         return false;
      }

      return previous.equals(next);
   }

   /**
    * Flat-maps each lens-core value through LensSessionSelector with concurrency
    * Integer.MAX_VALUE, so inner streams from earlier values are not limited or cancelled. The
    * result is then switch-mapped through the default lifecycle mapper and shared by reference
    * count.
    */
   public static final Completable createStates(CameraUseCase useCase) {
      Completable lens = useCase.lensCore;
      LensSessionSelector selector = LensSessionSelector.INSTANCE;
      Completable states = lens.flatMap(selector, Integer.MAX_VALUE, MergeMode.DEFAULT);
      ResultCallback3 mapper = LensLifecycleMapper.DEFAULT_MAPPER;
      Completable mappedStates = states.switchMap(new StateMapper(mapper));
      return new PublishObservable(mappedStates).refCount();
   }

   /**
    * True only when both are WithLensState, their lens ids are equal and next is not marked
    * reapply. Lens A then lens A gives true; lens A then lens A with reapply, or lens A then lens
    * B, gives false. Any other pairing of types gives false.
    */
   public static final boolean isDuplicateRequest(AbstractBase previous, AbstractBase next) {
      Preconditions.checkNotNull(previous, "previous");
      Preconditions.checkNotNull(next, "next");
      if (previous instanceof WithLensState && next instanceof WithLensState) {
         LensId lensId = ((WithLensState)previous).lensId;
         WithLensState nextState = (WithLensState)next;
         if (Preconditions.isEqual(lensId, nextState.lensId) && !nextState.reapply) {
            return true;
         }
      }

      return false;
   }

   public static final void logAndDispatch(CameraUseCase useCase, AbstractBase action) {
      Preconditions.checkNotNull(action, "");
      // Each action is logged through its toString before it enters the relay.
      Logger3.INSTANCE.log("DefaultCameraUseCase", "inputs, action=" + action);
      useCase.inputs.accept(action);
   }
}
