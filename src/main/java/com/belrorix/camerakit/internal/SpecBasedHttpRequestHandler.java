/*
 * Lifecycle listener that accepts lens requests whose URI starts with http: or https: and forwards
 * them to an app-supplied HttpHandler. Requests pushed into requestSubject pass through a filter,
 * a map and an unbounded-concurrency flatMap into a shared observable, which is exposed as the
 * event stream. handleRequest chooses processing by validationStrategy: a direct single-request
 * source for NONE, or a switchMap over the supported API specs for the two REMOTE_SPECS modes.
 * executeRequest parses the URI, converts the request and calls the handler. onResponse keeps only
 * allow-listed headers and emits a success or HTTP-error result. Any exception in executeRequest
 * becomes a text/plain error response emitted through onSuccess.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import unnamed.d36;
import unnamed.jk4;
import unnamed.jw5;
import unnamed.uw5;

public final class SpecBasedHttpRequestHandler implements LifecycleListener {

    public final ArrayList allowedHeaders;
    public final SharedObservable specsObservable;
    public final ResultConsumer frameSource;
    public final LensesComponent.HttpHandler httpHandler;
    public final MessageProvider requestSubject;
    public final Completable supportedApiSpecs;
    public final ValidationStrategy validationStrategy;

    public SpecBasedHttpRequestHandler(
            LensesComponent.HttpHandler httpHandler,
            Completable supportedApiSpecsObservable,
            ValidationStrategy validationStrategy,
            Set extraAllowedHeaders) {
        Preconditions.checkNotNullParameter(httpHandler, "httpHandler");
        Preconditions.checkNotNullParameter(supportedApiSpecsObservable, "supportedApiSpecsObservable");
        Preconditions.checkNotNullParameter(validationStrategy, "validationStrategy");
        Preconditions.checkNotNullParameter(extraAllowedHeaders, "extraAllowedHeaders");
        this.httpHandler = httpHandler;
        this.supportedApiSpecs = supportedApiSpecsObservable;
        this.validationStrategy = validationStrategy;
        // The default headers and the extras are merged, then lower-cased with Locale.ROOT.
        // Matching therefore ignores case and does not depend on the device locale.
        LinkedHashSet linkedHashSet = SetOperations.plus(HttpRequestSpecs.DEFAULT_ALLOWED_HEADERS, extraAllowedHeaders);
        ArrayList arrayList = new ArrayList(linkedHashSet.size());
        Iterator iterator = linkedHashSet.iterator();
        while (iterator.hasNext()) {
            String lowerCase = ((String) iterator.next()).toLowerCase(Locale.ROOT);
            Preconditions.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        this.allowedHeaders = arrayList;
        this.requestSubject = new MessageProvider();
        this.frameSource = new jw5(this, 8);
        // flatMap with Integer.MAX_VALUE concurrency runs every request at once. share lets
        // several subscribers use one upstream subscription.
        this.specsObservable = new PublishObservable(
                this.requestSubject.filter(l05.a).map(m05.a)
                        .flatMap(new p05(this), Integer.MAX_VALUE, QueryResult.BUFFER_SIZE))
                .share();
    }

    public static final void onResponse(ApiClient request, Subscription3 emitter, SpecBasedHttpRequestHandler handler,
            LensesComponent.HttpHandler.Response response) {
        CameraKitLog.instance.debug("SpecBasedHttpRequestUriDataHandler", "Response: " + response);
        String contentTypeHeader = (String) response.getHeaders().get("Content-Type");
        // A missing Content-Type header becomes an empty string.
        String contentType = contentTypeHeader == null ? "" : contentTypeHeader;
        Map<String, String> headers = response.getHeaders();
        // Keys are lower-cased to match the lower-cased allow-list. If two headers differ only in
        // case, the later one in iteration order wins.
        LinkedHashMap lowerCaseHeaders = new LinkedHashMap(CollectionSizes.mapCapacity(headers.size()));
        for (Map.Entry entry : headers.entrySet()) {
            String key = ((String) entry.getKey()).toLowerCase(Locale.ROOT);
            Preconditions.checkNotNullExpressionValue(key, "toLowerCase(...)");
            lowerCaseHeaders.put(key, entry.getValue());
        }
        AbstractMap allowedResponseHeaders = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) lowerCaseHeaders.entrySet()) {
            String key = (String) entry.getKey();
            if (handler.allowedHeaders.contains(key)) {
                allowedResponseHeaders.put(entry.getKey(), entry.getValue());
            }
        }
        Set defaultHeaders = HttpRequestSpecs.DEFAULT_ALLOWED_HEADERS;
        int code = response.getCode();
        byte[] body;
        UriResponse result;
        // Any 2xx code counts as success, for example 204. Other codes become HttpErrorResponse,
        // and a null body becomes an empty byte array in both cases.
        if (200 <= code && code < 300) {
            result = new SuccessResponse(request.requestId, request.uri, "",
                    (body = response.getBody()) == null ? EmptyArrays.BYTES : body,
                    contentType, allowedResponseHeaders, response.getCode());
        } else {
            result = new HttpErrorResponse(request, response.getCode(), "",
                    (body = response.getBody()) == null ? EmptyArrays.BYTES : body,
                    allowedResponseHeaders, contentType);
        }
        ((EmitterImpl) emitter).onSuccess(result);
    }

    /**
     * Pushing into requestSubject feeds the filter, map and flatMap chain built in the
     * constructor.
     */
    public static final void submitRequest(SpecBasedHttpRequestHandler handler, ApiClient it) {
        Preconditions.checkNotNullParameter(it, "it");
        handler.requestSubject.onNext(it);
    }

    public static final void emitError(Subscription3 emitter, ApiClient request, Exception e, String errorType) {
        String message = e.getMessage();
        byte[] bytes;
        if (message != null) {
            // The exception message becomes the response body; a null message gives an empty body.
            bytes = message.getBytes(Charsets.DEFAULT);
            Preconditions.checkNotNullExpressionValue(bytes, "getBytes(...)");
        } else {
            bytes = EmptyArrays.BYTES;
        }
        // The single header carries the failure kind, for example "LensHttpHandlerError" from
        // executeRequest.
        Map map = Collections.singletonMap("x-camera-kit-error-type", errorType);
        Preconditions.checkNotNullExpressionValue(map, "singletonMap(...)");
        ErrorResponse response = new ErrorResponse(request, "", bytes, map, "text/plain");
        ((EmitterImpl) emitter).onSuccess(response);
    }

    public static final void executeRequest(ApiClient request, SpecBasedHttpRequestHandler handler, Subscription3 emitter) {
        Preconditions.checkNotNullParameter(emitter, "emitter");
        try {
            String uri = request.uri;
            ParsedUrl url = null;
            try {
                url = new UrlBuilder().parse(null, uri).build();
            } catch (IllegalArgumentException e) {
                // not a valid URL, reported below
            }
            if (url == null) {
                throw new HttpRequestException("Invalid uri: ".concat(request.uri));
            }
            LensesComponent.HttpHandler.Request httpRequest = HttpRequestSpecs.toHandlerRequest(request, url, request.extras);
            CameraKitLog.instance.debug("SpecBasedHttpRequestUriDataHandler", "Request: " + httpRequest);
            handler.applyHandler(handler.httpHandler, request, httpRequest, emitter);
        } catch (Exception e) {
            CameraKitLog.instance.error("SpecBasedHttpRequestUriDataHandler", e, "LensHttpHandler error");
            emitError(emitter, request, e, "LensHttpHandlerError");
        }
    }

    @Override
    public boolean onEvent(ApiClient apiClient) {
        Set allowedUriSchemes = HttpRequestSpecs.DEFAULT_ALLOWED_HEADERS;
        String uri = apiClient.uri;
        // Matching passes ignoreCase false, so only lowercase http: and https: prefixes are
        // accepted.
        boolean hasPrefix = StringsKt.startsWith(uri, "http:", false) || StringsKt.startsWith(uri, "https:", false);
        return hasPrefix;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public ResultConsumer getFrameSource() {
        return this.frameSource;
    }

    @Override
    public Completable getEventStream() {
        return this.specsObservable;
    }

    @Override
    public void release() {
    }

    public final Completable handleRequest(ApiClient apiClient) {
        Preconditions.checkNotNullParameter(apiClient, "request");
        ValidationStrategy strategy = this.validationStrategy;
        // NONE wraps just this request. Both REMOTE_SPECS modes switchMap over supportedApiSpecs,
        // so each new specs emission replaces the processing tied to the previous one.
        switch (strategy) {
            case NONE:
                return ReactiveSource.create(
                        (EmissionSource) new jk4(24, apiClient, this)
                ).toObservable();
            case REMOTE_SPECS:
                return this.supportedApiSpecs.switchMap(new q05(this, apiClient));
            case REMOTE_SPECS_HOSTS_ONLY:
                return this.supportedApiSpecs.switchMap(new r05(this, apiClient));
            default:
                uw5.b();
                return null;
        }
    }

    public final void applyHandler(
            LensesComponent.HttpHandler handler,
            ApiClient request,
            LensesComponent.HttpHandler.Request httpRequest,
            Subscription3 subscription3
    ) throws HttpRequestException {
        // The handler is given the converted request plus a callback built from the original
        // request, the emitter and this handler.
        handler.apply(httpRequest, new d36(request, subscription3, this, 2));
    }

}
