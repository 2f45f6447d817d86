package com.belrorix.camerakit.internal;

import android.net.Uri;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

import unnamed.ConverterDispatcher;
import unnamed.ProcessorConsumer;
import unnamed.TaggedDispatcher;

public final class RemoteApiHandler implements LifecycleListener {
    public final QueryEngine lensRepository;
    public final FilterSubscribeOperator rootJob;
    public final Consumer errorHandler;
    public final ResultCallback3 uriParser;
    public final LifecycleListener parent;
    public final DelayedStream requestStream;
    public final LambdaSubscription subscription;
    public final ResultConsumer requestConsumer;
    public final Completable responses;

    @Override
    public final boolean canHandle(ApiClient request) {
        return StringUtils.startsWith(request.uri, "app://remote-api/performApiRequest", false);
    }

    public static final Uri parseUri(String str) {
        Preconditions.checkNotNullParameter(str, "it");
        return Uri.parse(str);
    }

    @Override
    public final void dispose() {
        LambdaSubscription subscription = this.subscription;
        SubscriptionState.cancel(subscription);
    }

    @Override
    public final Completable getResponses() {
        return this.responses;
    }

    @Override
    public final ResultConsumer getRequestConsumer() {
        return this.requestConsumer;
    }

    @Override
    public final boolean isDisposed() {
        return this.subscription.isDisposed();
    }

    public RemoteApiHandler(LensContext2 lensContext, QueryEngine lensRepository, FilterSubscribeOperator rootJob, ErrorHandlerType errorHandlerType, ParentRequestHandler parent) {
        this(lensContext, lensRepository, rootJob, errorHandlerType, new ConverterDispatcher(8), parent);
    }

    public static final void emitResource(Producer producer) {
        Preconditions.checkNotNullParameter(producer, "emitter");
        CompositeResource resource = new CompositeResource();
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        // The resource is set before it is emitted, so disposing the emitter also disposes the
        // resource.
        DisposableHelper.set(emitter, resource);
        emitter.onNext(resource);
    }

    public RemoteApiHandler(LensContext2 lensContext, QueryEngine lensRepository, FilterSubscribeOperator rootJob, Consumer errorHandler, ResultCallback3 uriParser, ParentRequestHandler parent) {
        Preconditions.checkNotNullParameter(lensRepository, "lensRepository");
        Preconditions.checkNotNullParameter(errorHandler, "errorHandler");
        Preconditions.checkNotNullParameter(uriParser, "uriParser");
        this.lensRepository = lensRepository;
        this.rootJob = rootJob;
        this.errorHandler = errorHandler;
        this.uriParser = uriParser;
        this.parent = parent;
        int bufferSize;
        // The processor is started before use. SerializedSubscriber serializes concurrent accept
        // calls.
        RequestProcessor processor = new RequestProcessor(bufferSize = QueryResult.BUFFER_SIZE);
        processor.start();
        QueryResult subject = new SerializedSubscriber(processor);
        Completable lensUpdates = lensContext.getSession().getUpdates();
        CreatedObservable initial = Completable.create((Publisher) new TaggedDispatcher(18));
        Preconditions.requireNotNull(lensUpdates, "source1");
        // combineLatest emits only after both sources have emitted. LATEST keeps only the newest
        // combination when downstream lags.
        QueryResult combined = Completable.combineLatest(LatestCombiner.INSTANCE, initial, lensUpdates).toFlowable(BackpressureMode.LATEST);
        RemoteApiStateHandler stateHandler = new RemoteApiStateHandler(this);
        ResourceRefs empty = ResourceRefs.EMPTY;
        DefaultValueMapper fallback = new DefaultValueMapper(empty);
        FlowableStream observable = new MappedFlowable(combined, fallback, stateHandler).build();
        this.requestStream = new DelayedStream(observable, 0L, TimeUnit.NANOSECONDS, null);
        // Subscribed in the constructor; it stays active until dispose cancels this subscription.
        this.subscription = (LambdaSubscription) this.requestStream.subscribe(RequestPriority.onNextNoop, RequestPriority.onErrorDefault, RequestPriority.onCompleteNoop);
        this.requestConsumer = new ProcessorConsumer(subject, 10);
        // Concurrency and prefetch are both BUFFER_SIZE, which bounds the number of requests in
        // flight.
        QueryResult handled = subject.flatMap(new ApiRequestMapper(this), bufferSize, bufferSize);
        Completable ownResponses = new ObservableFromFlowable(handled);
        Completable parentResponses;
        // With no parent, or a parent without responses, the merge uses an empty stream so this
        // handler's own responses still flow.
        if (parent == null || (parentResponses = (Completable) parent.responses.getValue()) == null) {
            parentResponses = EmptyObservable.INSTANCE;
        }
        Completable merged = ownResponses.mergeWith((StreamSource) parentResponses);
        // refCount shares the merged stream among all subscribers.
        this.responses = new PublishObservable(merged).refCount();
    }
}
