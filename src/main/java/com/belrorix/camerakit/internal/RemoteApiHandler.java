/*
 * Bridges lens remote API requests to RemoteApiService implementations and turns their answers
 * into UriResponse values. Instances built from a spec id, client and endpoint act as a
 * ValueMapper: buildSource matches a list of spec-id sets and services and merges one source per
 * matching service. handleRequest sends a single request, and handleResponse emits each accepted
 * reply through a LensGroupEmitter. Instances built from a lens context own a request pipeline
 * instead. Requests pushed into requestConsumer are flat-mapped through ApiRequestMapper, merged
 * with any parent handler's responses and shared through responses, while a subscription to
 * session updates lives until dispose.
 */
package com.belrorix.camerakit.internal;

import unnamed.TaggedDispatcher;

import unnamed.ProcessorConsumer;

import unnamed.ConverterDispatcher;

import java.util.concurrent.TimeUnit;

import com.belrorix.camerakit.common.Consumer;

import android.net.Uri;

import kotlin.Unit;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.GameActionTransaction;
import unnamed.MediaSdkAdapter;

/**
 * The two constructors fill disjoint field groups: the first sets only specId, config, endpointId
 * and errorHandler, and the pipeline constructor sets all the others.
 */
public final class RemoteApiHandler implements ValueMapper, LifecycleListener {
    public final String specId;
    public final ApiClient config;
    public final String endpointId;
    public final ResponseHandler errorHandler;
    public final QueryEngine lensRepository;
    public final FilterSubscribeOperator rootJob;
    public final Consumer errorConsumer;
    public final ResultCallback3 uriParser;
    public final LifecycleListener parent;
    public final DelayedStream requestStream;
    public final LambdaSubscription subscription;
    public final ResultConsumer requestConsumer;
    public final Completable responses;

    public RemoteApiHandler(String specId, ApiClient apiClient, String endpointId, ResponseHandler responseHandler) {
        this.specId = specId;
        this.config = apiClient;
        this.endpointId = endpointId;
        this.errorHandler = responseHandler;
        // The remote API listener's values stay unset for a request source.
        this.lensRepository = null;
        this.rootJob = null;
        this.errorConsumer = null;
        this.uriParser = null;
        this.parent = null;
        this.requestStream = null;
        this.subscription = null;
        this.requestConsumer = null;
        this.responses = null;
    }

    /**
     * Sends one request to remoteApiService and settles lensGroupEmitter by the kind of Call the
     * service returns. The AtomicLong shared with handleResponse decides which responses get
     * emitted.
     */
    public static final void handleRequest(ApiClient apiClient, String apiSpecId, String endpointId, LensesComponent.RemoteApiService remoteApiService, ResponseHandler responseHandler, LensGroupEmitter lensGroupEmitter) {
        Object call;
        String requestId = apiClient.spec.id;
        Objects.requireNonNull(apiSpecId);
        Objects.requireNonNull(endpointId);
        Map<String, String> headers = apiClient.headers;
        LinkedHashMap parameters = new LinkedHashMap();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // Headers with an empty key are dropped, keeping the headers' iteration order; for
            // example {"": "x", "k": "v"} gives parameters {"k": "v"}.
            if (((CharSequence) entry.getKey()).length() > 0) {
                parameters.put(entry.getKey(), entry.getValue());
            }
        }
        LensesComponent.RemoteApiService.Request request = new LensesComponent.RemoteApiService.Request(requestId, apiSpecId, endpointId, parameters, apiClient.body);
        // Stays at Long.MAX_VALUE until the first response has been delivered
        AtomicLong atomicLong = new AtomicLong(Long.MAX_VALUE);
        try {
            call = remoteApiService.process(request, response -> handleResponse(atomicLong, lensGroupEmitter, apiClient, request, response));
        } catch (Exception exc) {
            StringBuilder builder = new StringBuilder("Unexpected failure while processing remote API ");
            builder.append(request);
            String message = exc.getMessage();
            builder.append(message != null ? ": ".concat(message) : "");
            String errorMessage = builder.toString();
            Logging.LOGGER.error("RemoteApiServiceUriDataHandler", exc, errorMessage);
            Map<String, String> singletonMap = Collections.singletonMap(":sc_lens_api_status", String.valueOf(ResponseCode.PROXY_ERROR.getNumber()));
            lensGroupEmitter.emit(new UriResponse(apiClient.spec, apiClient.path, errorMessage, ByteArrays.EMPTY_BYTES, "application/octet-stream", singletonMap, 64, 0));
            lensGroupEmitter.complete();
            call = Unit.INSTANCE;
        }
        // Ignored means no response will come, so the emitter is completed at once.
        if (call instanceof LensesComponent.RemoteApiService.Call.Ignored) {
            lensGroupEmitter.complete();
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Answered) {
            // getAndSet(0) both checks and closes. If no response has decremented the counter, it
            // still reads MAX_VALUE and the missing onResponse is reported through
            // responseHandler.errorConsumer. Either way the counter becomes 0, so handleResponse
            // logs and drops any later response. Example: one response arrives first and leaves
            // MAX_VALUE - 1, so no error is reported.
            if (atomicLong.getAndSet(0) == Long.MAX_VALUE) {
                responseHandler.errorConsumer.accept(new IllegalStateException("No response to the remote API (apiSpecId: " + request.getApiSpecId() + ", endpointId: " + request.getEndpointId() + ") request (id: " + request.getId() + ") was provided but call was marked as Answered, did you forget to invoke 'onResponse'?"));
            }
        } else if (call instanceof LensesComponent.RemoteApiService.Call.Ongoing) {
            // Ongoing calls are Closeable, and the handle joins the emitter's resources so the
            // call is released together with them.
            CloseableHandle handle = CloseableHandles.of((Closeable) call);
            DisposableRefs.add(((AbstractSubscription) lensGroupEmitter).resources, handle);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return buildSource((List) obj);
    }

    /**
     * Keeps one LATEST-backpressure source for each pair whose spec-id set contains this.specId,
     * each wrapping a GameActionTransaction over this handler's client, endpoint and response
     * handler. For example, two matching services give two sources merged into one, and no match
     * gives EmptyQueryResult. When config.repeat is set, only the first merged item is taken.
     */
    public final StreamSource buildSource(List specIdsWithServices) {
        String specId = this.specId;
        ApiClient apiClient = this.config;
        String endpointId = this.endpointId;
        ResponseHandler responseHandler = this.errorHandler;
        ArrayList arrayList = new ArrayList();
        for (ValuePair pair : (List<ValuePair>) specIdsWithServices) {
            Set specIds = (Set) pair.first;
            LensesComponent.RemoteApiService remoteApiService = (LensesComponent.RemoteApiService) pair.second;
            QueryResult create = specIds.contains(specId) ? QueryResult.create(new GameActionTransaction(apiClient, specId, endpointId, remoteApiService, responseHandler, 3), BackpressureMode.LATEST) : null;
            if (create != null) {
                arrayList.add(create);
            }
        }
        if (!arrayList.isEmpty()) {
            QueryResult[] sources = (QueryResult[]) arrayList.toArray(new QueryResult[0]);
            Completable merged = QueryResult.merge(Arrays.copyOf(sources, sources.length));
            return this.config.repeat ? merged.take(1) : merged;
        }
        int bufferSize = QueryResult.BUFFER_SIZE;
        return EmptyQueryResult.INSTANCE;
    }

    /**
     * remainingResponses starts at Long.MAX_VALUE, so responses keep being emitted until
     * handleRequest sets it to 0 for an Answered call. Each call decrements it, and a call that
     * reads 0 or less is only logged. The metadata is copied so the status key can be added,
     * overwriting any ":sc_lens_api_status" already present.
     */
    public static final void handleResponse(AtomicLong remainingResponses, LensGroupEmitter lensGroupEmitter, ApiClient apiClient, LensesComponent.RemoteApiService.Request request, LensesComponent.RemoteApiService.Response response) {
        long andDecrement = remainingResponses.getAndDecrement();
        if (andDecrement > 0L) {
            Map metadata = response.getMetadata();
            LinkedHashMap map = new LinkedHashMap(metadata);
            ResponseCode status;
            // Each service status maps to the ResponseCode of the same name, except
            // INTERNAL_SERVICE_ERROR, which maps to SERVER_ERROR. Any other value goes to
            // MediaSdkAdapter.throwUnmatched, and nothing is emitted.
            switch (response.getStatus()) {
                case SUCCESS:
                    status = ResponseCode.SUCCESS;
                    break;
                case REDIRECTED:
                    status = ResponseCode.REDIRECTED;
                    break;
                case BAD_REQUEST:
                    status = ResponseCode.BAD_REQUEST;
                    break;
                case ACCESS_DENIED:
                    status = ResponseCode.ACCESS_DENIED;
                    break;
                case NOT_FOUND:
                    status = ResponseCode.NOT_FOUND;
                    break;
                case TIMEOUT:
                    status = ResponseCode.TIMEOUT;
                    break;
                case REQUEST_TOO_LARGE:
                    status = ResponseCode.REQUEST_TOO_LARGE;
                    break;
                case INTERNAL_SERVICE_ERROR:
                    status = ResponseCode.SERVER_ERROR;
                    break;
                case CANCELLED:
                    status = ResponseCode.CANCELLED;
                    break;
                default:
                    MediaSdkAdapter.throwUnmatched();
                    return;
            }
            map.put(":sc_lens_api_status", String.valueOf(status.getNumber()));
            lensGroupEmitter.emit(new UriResponse(apiClient.spec, apiClient.path, "", response.getBody(), "application/octet-stream", map, 64, 0));
            return;
        }
        Logging.LOGGER.log("RemoteApiServiceUriDataHandler", "Ignoring handling " + response + " for " + request + " as max response count is exhausted: " + andDecrement);
    }

    @Override
    public final boolean canHandle(ApiClient request) {
        return kotlin.text.StringsKt.startsWith(request.uri, "app://remote-api/performApiRequest", false);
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
        // Supplies a ConverterDispatcher(8) as the URI parser and passes every other argument
        // through unchanged.
        this(lensContext, lensRepository, rootJob, errorHandlerType, new ConverterDispatcher(8), parent);
    }

    /**
     * Creates a CompositeResource, sets it as the emitter's disposable and only then emits it, so
     * the subscriber receives the same resource the emitter holds.
     */
    public static final void emitResource(Producer producer) {
        Preconditions.checkNotNullParameter(producer, "emitter");
        CompositeResource resource = new CompositeResource();
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        DisposableHelper.set(emitter, resource);
        emitter.onNext(resource);
    }

    public RemoteApiHandler(LensContext2 lensContext, QueryEngine lensRepository, FilterSubscribeOperator rootJob, Consumer errorHandler, ResultCallback3 uriParser, ParentRequestHandler parent) {
        // lensRepository, errorHandler and uriParser are required here, while rootJob and parent
        // may be null.
        Preconditions.checkNotNullParameter(lensRepository, "lensRepository");
        Preconditions.checkNotNullParameter(errorHandler, "errorHandler");
        Preconditions.checkNotNullParameter(uriParser, "uriParser");
        this.lensRepository = lensRepository;
        this.rootJob = rootJob;
        this.errorConsumer = errorHandler;
        // The request source's values stay unset for the remote API listener.
        this.specId = null;
        this.config = null;
        this.endpointId = null;
        this.errorHandler = null;
        this.uriParser = uriParser;
        this.parent = parent;
        int bufferSize;
        // The started processor, wrapped as subject, is the single entry point for requests:
        // requestConsumer writes into it and the flatMap below reads from it.
        RequestProcessor processor = new RequestProcessor(bufferSize = QueryResult.BUFFER_SIZE);
        processor.start();
        QueryResult subject = new SerializedSubscriber(processor);
        Completable lensUpdates = lensContext.getSession().getUpdates();
        CreatedObservable initial = Completable.create((Publisher) new TaggedDispatcher(18));
        Preconditions.requireNotNull(lensUpdates, "source1");
        // Combines an initial source with the session's lens updates and re-emits on each new
        // value from either. LATEST backpressure keeps only the newest combination when downstream
        // lags.
        QueryResult combined = Completable.combineLatest(LatestCombiner.INSTANCE, initial, lensUpdates).toFlowable(BackpressureMode.LATEST);
        RemoteApiStateHandler stateHandler = new RemoteApiStateHandler(this);
        ResourceRefs empty = ResourceRefs.EMPTY;
        DefaultValueMapper fallback = new DefaultValueMapper(empty);
        // Each combination goes through RemoteApiStateHandler, which is given this handler;
        // DefaultValueMapper over ResourceRefs.EMPTY is passed as the fallback mapper.
        FlowableStream observable = new MappedFlowable(combined, fallback, stateHandler).build();
        this.requestStream = new DelayedStream(observable, 0L, TimeUnit.NANOSECONDS, null);
        // Subscribing here starts the update stream right away, with no-op value and completion
        // handlers; the returned subscription is the one dispose cancels.
        this.subscription = (LambdaSubscription) this.requestStream.subscribe(RequestPriority.onNextNoop, RequestPriority.onErrorDefault, RequestPriority.onCompleteNoop);
        this.requestConsumer = new ProcessorConsumer(subject, 10);
        // Each request is mapped through ApiRequestMapper, with bufferSize passed for both limits.
        QueryResult handled = subject.flatMap(new ApiRequestMapper(this), bufferSize, bufferSize);
        Completable ownResponses = new ObservableFromFlowable(handled);
        Completable parentResponses;
        // A missing parent, or a parent whose responses value is null, contributes an empty
        // stream, so merged carries only this handler's responses.
        if (parent == null || (parentResponses = (Completable) parent.responses.getValue()) == null) {
            parentResponses = EmptyObservable.INSTANCE;
        }
        Completable merged = ownResponses.mergeWith((StreamSource) parentResponses);
        // Publishing with refCount shares one upstream subscription among all subscribers of
        // responses. It connects on the first subscriber and disconnects after the last one
        // leaves.
        this.responses = new PublishObservable(merged).refCount();
    }
}
