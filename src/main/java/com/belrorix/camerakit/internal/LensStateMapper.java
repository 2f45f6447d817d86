/*
 * Turns a turned-on lens state into one combined stream of that lens's status. It starts loading
 * the lens and builds a shared stream of capability events for this lens id that ends when the
 * scheduler source emits. That stream then ends the recording and session streams. The applied
 * states, recording flag, session result, processor output and loaded lens are joined with
 * combine-latest through FrameStatsMapper.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class LensStateMapper implements ValueMapper {
    public final CalendarScheduler repository;
    public final LensContext2 eventSource;
    public final MessageProvider scheduler;

    public LensStateMapper(CalendarScheduler repository, LensContext2 eventSource, MessageProvider scheduler) {
        this.repository = repository;
        this.eventSource = eventSource;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object value) {
        // The incoming value must be a TurnedOnLens; any other type fails the cast.
        FilterStateForLens state = (TurnedOnLens) value;
        Preconditions.checkNotNull(state, "turnedOn");
        // Milliseconds from the repository clock; this seeds the first applied pair as (true,
        // appliedAt).
        long appliedAt = this.repository.clock.now(TimeUnit.MILLISECONDS);
        LensId lensId = state.lensId;
        LensLoadTask loadTask = LensLoading.load(this.repository.lensLoader, lensId);
        SingleStream loaded = new DeferredSingle(loadTask);
        // publish().refCount() lets every stream that uses these events as a stop signal share one
        // upstream subscription.
        SharedStream capabilityEvents = this.eventSource.lensComponent().events().ofType(Callable2.class)
                .filter(new LensIdFilter(lensId)).cast(Object.class)
                .takeUntil((SubscriptionConsumer) this.scheduler).publish().refCount();

        AbstractStream lensStates = this.repository.stateStream;
        Preconditions.checkNotNull(lensStates, "<this>");
        MappedStream stateChanges = lensStates.j(StreamDefaults.INSTANCE).g(new LensStateTransformer(this.repository));

        Boolean applied = Boolean.TRUE;
        Long appliedAtValue = appliedAt;
        SingleStream initial = SingleStream.just(new ValuePair(applied, appliedAtValue));
        // The initial pair is listed first, so the applied state starts from (true, appliedAt)
        // before any state change arrives.
        SharedStream appliedStates = AbstractStream.a(new SubscriptionConsumer[]{initial.toStream(), stateChanges}).a(capabilityEvents)
                .g(new Result(this.repository)).g().i();

        CalendarScheduler owner = this.repository;
        MappedStream recordingStates = owner.combiner.combine(owner.stateStream, StateCombiner.INSTANCE)
                .distinctUntilChanged().publish().refCount().map(new RecordingStateMapper(this.repository))
                .takeUntil(capabilityEvents).map(StateFlagMapper.INSTANCE);
        WrappedStream recording = new WrappedStream(recordingStates);

        // The same holder goes to the session mapper and the result consumer, so both see one
        // session value.
        ValueHolder sessionHolder = new ValueHolder();
        LensSessionContract contract = this.eventSource.sessions().contract();
        CalendarScheduler sessionOwner = this.repository;
        LimitedStream sessionStates = contract.observe(sessionOwner.sessionKey, sessionOwner.sessionScope)
                .flatMap(new SessionStateMapper(sessionHolder, this.repository)).takeUntil(capabilityEvents);
        ResultSource sessionResult = new ObserverAdapter(sessionStates)
                .onResult(new SessionResultConsumer(sessionHolder, this.repository));
        // A fusible result is turned into a stream directly; any other result is wrapped by
        // SingleToStream.
        AbstractStream sessionStream = (Object) sessionResult instanceof StreamFusible
                ? ((StreamFusible) (Object) sessionResult).fuseToStream()
                : new SingleToStream(sessionResult);

        ProcessedStream processed = this.repository.processor.process(new LensIdProcessor(lensId));
        AbstractStream loadedStream = loaded.toStream();
        RequestInfoHolder combineFunction = new RequestInfoHolder(lensId);
        FrameStatsMapper combiner = new FrameStatsMapper(combineFunction);

        int bufferSize = yy1.a;
        // The order of sources fixes the position of each value the combiner receives, so
        // reordering this array changes what it reads.
        SubscriptionConsumer[] sources = {appliedStates, recording, sessionStream, processed, loadedStream};
        // A combine-latest buffer needs a positive size.
        Checks.verifyPositive(bufferSize, "bufferSize");
        CombineLatestStream combined = new CombineLatestStream(sources, combiner, bufferSize);

        return new WrappedStream(combined);
    }
}
