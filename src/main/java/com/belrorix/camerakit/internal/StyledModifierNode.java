/*
 * Bridges URI requests to a web socket subscription handler and turns the replies back into URI
 * responses. Published requests are filtered, mapped and flat-mapped through RequestStreamMapper,
 * and the resulting stream is shared as responses. The constructor also subscribes to lens-core
 * events of type LensEvent and passes each to a RequestForwarder; dispose cancels only that
 * subscription. handle builds a stream from a MultiCallbackAdapter over the request and this node,
 * and emitResponse converts a SubscriptionResponse into a UriResponse.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.DispatchingCallback;
import unnamed.DispatchingConsumer;
import unnamed.MultiCallbackAdapter;

public final class StyledModifierNode implements LifecycleListener {
    public final MarkerInterface webSocketHandler;
    public final SchedulersModule scheduler;
    public final MessageProvider requests;
    public final ResultConsumer resultConsumer;
    public final SharedStream responses;
    /**
     * Subscription to lens-core events; isDisposed and dispose both act only on it.
     */
    public final CallbackObserver lensCoreSubscription;

    public StyledModifierNode(WebSocketSubscriptionHandler webSocketHandler, SchedulersModule scheduler, Completable lensCore) {
        Preconditions.checkNotNullParameter(webSocketHandler, "webSocketHandler");
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        this.webSocketHandler = webSocketHandler;
        this.scheduler = scheduler;
        this.requests = new MessageProvider();
        this.resultConsumer = new RequestForwarder(this);
        // Integer.MAX_VALUE as the flatMap concurrency lets every request's inner stream run at
        // once instead of queueing.
        Completable requestStream = this.requests.filter(RequestFilter.INSTANCE).map(SingleRequestMapper.INSTANCE).flatMap(new RequestStreamMapper(this), Integer.MAX_VALUE, QueryResult.INSTANCE);
        // share makes all subscribers to responses use one upstream subscription to the request
        // pipeline.
        this.responses = new PublishObservable(requestStream).share();
        // Next values, errors and completion go to the three RequestPriority handlers, so
        // lens-core errors are absorbed there rather than thrown.
        this.lensCoreSubscription = (CallbackObserver) lensCore.transform(LensCoreEventSelector.INSTANCE).ofType(LensEvent.class).doOnNext(new RequestForwarder(this)).subscribe(RequestPriority.NO_OP_CONSUMER, RequestPriority.ERROR_CONSUMER, RequestPriority.NO_OP_ACTION);
    }

    // Sends the request over the web socket; failures are emitted as a plain-text error response.
    public static final void sendRequest(ApiClient request, StyledModifierNode node, ResponseEmitter emitter) {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        try {
            // Copies each ApiClient field into the SubscriptionRequest sent to the handler.
            String id = request.id.value;
            String method = request.method.toString();
            String uri = request.uri;
            byte[] body = request.body;
            String contentType = request.contentType;
            Map headers = request.headers;
            boolean streaming = request.streaming;
            SubscriptionRequest webSocketRequest = new SubscriptionRequest(id, method, uri, body, contentType, headers, streaming);
            LensLog.INSTANCE.debug("WebSocketRequestUriDataHandler", "Request: " + webSocketRequest);
            MarkerInterface handler = node.webSocketHandler;
            // The callback holds the request and emitter so the reply can be tied back to the same
            // caller.
            DispatchingCallback callback = new DispatchingCallback(6, request, emitter);
            ((WebSocketSubscriptionHandler) handler).handleRequest(webSocketRequest, callback);
        } catch (Exception e) {
            LensLog.INSTANCE.error("WebSocketRequestUriDataHandler", e, "WebSocketHandlerError error");
            String message = e.getMessage();
            byte[] bytes;
            // A null exception message becomes an empty body; otherwise the message is encoded as
            // UTF-8.
            if (message != null) {
                bytes = message.getBytes(Charsets.UTF_8);
            } else {
                bytes = EmptyArrays.BYTES;
            }
            // A single header names the error type so receivers can tell handler failures from
            // normal replies.
            Map map = Collections.singletonMap("x-camera-kit-error-type", "WebSocketHandlerError");
            ErrorUriResponse errorResponse = new ErrorUriResponse(request, "", bytes, map, "text/plain");
            ((EmitterImpl) emitter).emit(errorResponse);
        }
    }

    public final Completable handle(ApiClient request) {
        Preconditions.checkNotNullParameter(request, "request");
        // subscribeOn runs the adapter's work on the computation scheduler instead of the
        // subscriber's thread.
        return Completable.create((StreamOnSubscribe) new MultiCallbackAdapter(21, request, this)).subscribeOn(this.scheduler.computeScheduler);
    }

    @Override
    public final ResultConsumer getResultConsumer() {
        return resultConsumer;
    }

    @Override
    public final Completable getResponses() {
        return responses;
    }

    @Override
    public final boolean isDisposed() {
        return lensCoreSubscription.isDisposed();
    }

    @Override
    public final void dispose() {
        CallbackObserver subscription = this.lensCoreSubscription;
        DisposableHelper.dispose((AtomicReference) subscription);
    }

    public static final void forwardRequest(StyledModifierNode node, ApiClient request) {
        Preconditions.checkNotNullParameter(request, "");
        // Feeds the request into the pipeline built in the constructor.
        node.requests.publish(request);
    }

    @Override
    public final boolean canHandle(ApiClient request) {
        return StringsKt.startsWith(request.uri, "", false);
    }

    public static final void emitResponse(ApiClient request, ResponseEmitter emitter, SubscriptionResponse response) {
        LensLog.INSTANCE.debug("WebSocketRequestUriDataHandler", "Response: " + response);
        byte[] body = response.body;
        // A null body is replaced with an empty array. The response message, content type, headers
        // and code are carried over unchanged.
        UriResponse uriResponse = new UriResponse(request.id, request.uri, response.message, body == null ? EmptyArrays.BYTES : body, response.contentType, (Map) response.headers, response.code);
        ((EmitterImpl) emitter).emit(uriResponse);
    }
}
