package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.io.ByteArrayInputStream;

import unnamed.SubjectConsumer;
import unnamed.TextInputInitializer;
import unnamed.TextInputRequestSource;

public final class TextInputBridge implements TextInputHandler, LifecycleListener {
    public final LensScheduler qualifiedSchedulers;
    public final JsonCodecWrapper jsonSerializer;
    /**
     * Shared input for request consumers; createResponses subscribes to it twice, once for each
     * filter branch.
     */
    public final EventSubject requests;
    public final EventSubject textInputEvents;
    /**
     * Receives every keyboard, selection and dismissal event raised by this bridge.
     */
    public final EventSubject keyboardEvents;
    public final LazyValue responses;
    public final LazyValue keyboardEventStream;

    public TextInputBridge(LensScheduler qualifiedSchedulers, JsonCodecWrapper jsonSerializer) {
        Preconditions.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions.checkNotNullParameter(jsonSerializer, "jsonSerializer");
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.jsonSerializer = jsonSerializer;
        this.requests = SubjectFactory.create();
        this.textInputEvents = SubjectFactory.create();
        this.keyboardEvents = SubjectFactory.create();
        // Both initializers wrap this bridge and differ only in their second argument, 0 or 1, so
        // one initializer class fills both lazy fields.
        TextInputInitializer responsesInitializer = new TextInputInitializer(this, 0);
        this.responses = CheckedFactory.createChecked(responsesInitializer, "initializer", responsesInitializer);
        TextInputInitializer eventsInitializer = new TextInputInitializer(this, 1);
        this.keyboardEventStream = CheckedFactory.createChecked(eventsInitializer, "initializer", eventsInitializer);
    }

    @Override
    public final ResultConsumer getRequestConsumer() {
        EventSubject requests = this.requests;
        // Each call makes a new SubjectConsumer, but all of them feed the same requests subject.
        return new SubjectConsumer(requests, 6);
    }

    @Override
    public final ResultConsumer getTextInputConsumer() {
        EventSubject textInputEvents = this.textInputEvents;
        return new SubjectConsumer(textInputEvents, 7);
    }

    @Override
    public final Completable getResponses() {
        return (Completable) this.responses.getValue();
    }

    @Override
    public final Completable getKeyboardEvents() {
        Object value = this.keyboardEventStream.getValue();
        // The keyboard event stream is checked non-null before the cast; getResponses casts
        // without this check.
        Preconditions.checkNotNullExpressionValue(value, "getValue(...)");
        return (Completable) value;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean isDisposed() {
        return true;
    }

    @Override
    public final boolean canHandle(ApiClient request) {
        return StringUtils.startsWith(request.uri, "app://textInput", false);
    }

    public final Completable handle(ApiClient request) {
        // Any method other than POST gets an error response with an empty body, empty resource
        // refs and an empty string.
        if (!request.method.equals("POST")) {
            String str = "Unsupported request method";
            return Completable.just(new ApiErrorResponse(request, str, EmptyBytes.EMPTY_BYTES, ResourceRefs.EMPTY, ""));
        }
        // Paths are matched by suffix only. This path builds a source from this bridge and the
        // request and maps its output through KeyboardRequestResponder.
        if (request.uri.endsWith("/requestKeyboard")) {
            return Completable.create(new TextInputRequestSource(this, request, 0)).map(new KeyboardRequestResponder(this, request));
        }
        if (request.uri.endsWith("/dismissKeyboard")) {
            // A dismissal needs no body. The event is emitted while handle runs, before the
            // returned response is subscribed to, and the response echoes the request id, uri and
            // headers with an empty body.
            this.keyboardEvents.onNext(KeyboardDismissedEvent.INSTANCE);
            return Completable.just(new ApiResponse(request.id, request.uri, "", EmptyBytes.EMPTY_BYTES, request.headers, null, 96, 0));
        } else if (!request.uri.endsWith("/selectedTextRange")) {
            String str2 = "Unsupported request path";
            return Completable.just(new ApiErrorResponse(request, str2, EmptyBytes.EMPTY_BYTES, ResourceRefs.EMPTY, ""));
        } else {
            // Unlike /requestKeyboard, the created source's output is returned without further
            // mapping.
            return Completable.create(new TextInputRequestSource(this, request, 1));
        }
    }

    public static final Completable createResponses(TextInputBridge textInputBridge) {
        // This branch keeps requests that pass TextInputRequestFilter and maps each one with
        // TextInputRequestMapper before handling.
        Completable textInputRequests = textInputBridge.requests
                .observeOn(((SchedulersModule) textInputBridge.qualifiedSchedulers).mainScheduler)
                .filter(TextInputRequestFilter.INSTANCE)
                .mapEach(TextInputRequestMapper.INSTANCE);
        TextInputRequestHandler handler = new TextInputRequestHandler(textInputBridge);
        int bufferSize = QueryResult.BUFFER_SIZE;
        // Both branches read the same requests subject and their outputs are merged. flatMap with
        // Integer.MAX_VALUE lets every inner stream run concurrently, and QueryResult.BUFFER_SIZE
        // is passed as the buffer size.
        Completable merged = Completable.merge(textInputRequests.flatMap(handler, Integer.MAX_VALUE, bufferSize),
                textInputBridge.requests
                        .observeOn(((SchedulersModule) textInputBridge.qualifiedSchedulers).mainScheduler)
                        .filter(FallbackRequestFilter.INSTANCE)
                        .flatMap(new FallbackRequestHandler(textInputBridge), Integer.MAX_VALUE, bufferSize));
        // Publishing with refCount lets every subscriber of the result share one subscription to
        // the merged branches.
        return new PublishObservable(merged).refCount();
    }

    public static final Completable createKeyboardEvents(TextInputBridge textInputBridge) {
        EventSubject keyboardEvents = textInputBridge.keyboardEvents;
        return new HiddenObservable(keyboardEvents);
    }

    public static final void requestKeyboard(TextInputBridge textInputBridge, ApiClient apiClient, Producer producer) {
        Preconditions.checkNotNullParameter(producer, "emitter");
        JsonCodecWrapper jsonSerializer = textInputBridge.jsonSerializer;
        byte[] body = apiClient.body;
        // The body is parsed as JSON into KeyboardRequest. A null result raises no event, but the
        // emitter still receives Unit, so the request finishes either way.
        KeyboardRequest keyboardRequest = (KeyboardRequest) jsonSerializer.fromJson(new ByteArrayInputStream(body), KeyboardRequest.class);
        if (keyboardRequest != null) {
            EventSubject keyboardEvents = textInputBridge.keyboardEvents;
            String text = keyboardRequest.getText();
            int selectionStart = keyboardRequest.getSelectionStart();
            int selectionEnd = keyboardRequest.getSelectionEnd();
            String keyboardTypeValue = keyboardRequest.getKeyboardType();
            Preconditions.checkNotNullParameter(keyboardTypeValue, "value");
            KeyboardType keyboardType = null;
            // The keyboard type string is compared with each enum entry's value; a string matching
            // no entry falls back to KeyboardType.Text.
            for (KeyboardType candidate : KeyboardType.values()) {
                if (Preconditions.areEqual((Object) candidate.getValue(), (Object) keyboardTypeValue)) {
                    keyboardType = candidate;
                    break;
                }
            }
            if (keyboardType == null) {
                keyboardType = KeyboardType.Text;
            }
            String returnKeyValue = keyboardRequest.getReturnKeyType();
            Preconditions.checkNotNullParameter(returnKeyValue, "value");
            ImeAction returnKey = null;
            // The return key falls back to ImeAction.Done in the same way when no entry's value
            // matches.
            for (ImeAction candidate : ImeAction.values()) {
                if (Preconditions.areEqual((Object) candidate.getValue(), (Object) returnKeyValue)) {
                    returnKey = candidate;
                    break;
                }
            }
            if (returnKey == null) {
                returnKey = ImeAction.Done;
            }
            boolean enabled = keyboardRequest.isEnabled();
            keyboardEvents.onNext(new KeyboardRequestedEvent(text, selectionStart, selectionEnd, keyboardType, returnKey, enabled));
        }
        Unit unit = Unit.INSTANCE;
        ((SafeObserverEmitter) producer).onNext(unit);
    }

    public static final void updateSelectedTextRange(TextInputBridge textInputBridge, ApiClient apiClient, Producer producer) {
        Preconditions.checkNotNullParameter(producer, "emitter");
        // Parsed the same way as a keyboard request; a null range raises no event.
        SelectedTextRange range = (SelectedTextRange) textInputBridge.jsonSerializer.fromJson(new ByteArrayInputStream(apiClient.body), SelectedTextRange.class);
        if (range != null) {
            textInputBridge.keyboardEvents.onNext(new SelectedTextRangeEvent(range.getStart(), range.getEnd()));
        }
        // A response is emitted in every case, echoing the request id, uri and headers with an
        // empty body.
        ApiResponse response = new ApiResponse(apiClient.id, apiClient.uri, "", EmptyBytes.EMPTY_BYTES, apiClient.headers, null, 96, 0);
        ((SafeObserverEmitter) producer).onNext(response);
    }
}
