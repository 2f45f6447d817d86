/*
 * Connects subscription requests to WebSocket connections. handleRequest takes one of three paths.
 * A close request reports a close and forgets the session for its id. A request with no
 * ":websocket_subscription_id" opens a new socket and stores a session under the request id. A
 * request with a non-empty id sends its body over that session's socket. Listener callbacks find
 * the session whose socket matches and hand messages and close events to its consumer as
 * SubscriptionResponse objects. cancelAll marks the handler closed and cancels the call of every
 * session. All paths share one concurrent session map.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.net.ProtocolException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;
import okhttp3.RequestBody;
import okhttp3.internal.concurrent.TaskRunner;

public final class WebSocketSubscriptionHandler extends WebSocketEventListener implements MarkerInterface, Disposable {
    /**
     * Volatile, so isClosed sees the write from cancelAll on other threads without taking a lock.
     */
    public volatile boolean closed;
    public final HttpClient client;
    /**
     * Maps a request id to its WebSocketSession. handleRequest writes it, the notify callbacks
     * read it, and cancelAll empties it.
     */
    public final ConcurrentHashMap sessions;

    public WebSocketSubscriptionHandler(HttpClient client) {
        super();
        this.client = client;
        this.sessions = new ConcurrentHashMap();
    }

    /**
     * onResponse must be non-null. For a new socket it is stored in the session and later receives
     * every message and close response for that socket.
     */
    public final void handleRequest(SubscriptionRequest request, Consumer onResponse) {
        Preconditions.checkParameterNotNull(onResponse, "onResponse");
        if (!request.closeRequested) {
            String subId = (String) request.metadata.get(":websocket_subscription_id");
            if (subId == null) {
                // No subscription yet: open a new WebSocket for this request.
                RequestBuilder requestBuilder = new RequestBuilder().url(request.url);
                // An optional protocols value becomes the Sec-WebSocket-Protocol header after its
                // name and value are checked.
                String protocols = (String) request.metadata.get(":websocket_protocols");
                if (protocols != null) {
                    HeadersBuilder headersBuilder = requestBuilder.headers;
                    headersBuilder.getClass();
                    HeaderUtils.checkName("Sec-WebSocket-Protocol");
                    HeaderUtils.checkValue(protocols, "Sec-WebSocket-Protocol");
                    headersBuilder.add("Sec-WebSocket-Protocol", protocols);
                }
                HttpClient webSocketClient = this.client;
                HttpRequest webSocketRequest = requestBuilder.build();
                // The handle gets this handler as its listener, a new Random, 0L and the client's
                // compression threshold. Its key is used in the upgrade headers below.
                WebSocketHandle webSocket = new WebSocketHandle(TaskRunner.INSTANCE, webSocketRequest, this, new Random(), 0L, webSocketClient.minWebSocketMessageToCompress);
                // A caller-supplied Sec-WebSocket-Extensions header fails the socket at once,
                // because the upgrade sets that header itself. No connection is attempted, yet the
                // session is still stored below.
                if (webSocketRequest.headers.get("Sec-WebSocket-Extensions") != null) {
                    webSocket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                } else {
                    // The upgrade client starts as a field-by-field copy of the base client. It
                    // shares the base client's dispatcher and connection pool, and the interceptor
                    // lists are appended rather than shared.
                    HttpClientBuilder builder = new HttpClientBuilder();
                    builder.dispatcher = webSocketClient.dispatcher;
                    builder.connectionPool = webSocketClient.connectionPool;
                    CollectionUtilsKt.appendAll(webSocketClient.interceptors, builder.interceptors);
                    CollectionUtilsKt.appendAll(webSocketClient.networkInterceptors, builder.networkInterceptors);
                    builder.eventListenerFactory = webSocketClient.eventListenerFactory;
                    builder.retryOnConnectionFailure = webSocketClient.retryOnConnectionFailure;
                    builder.authenticator = webSocketClient.authenticator;
                    builder.followRedirects = webSocketClient.followRedirects;
                    builder.followSslRedirects = webSocketClient.followSslRedirects;
                    builder.cookieJar = webSocketClient.cookieJar;
                    builder.cache = webSocketClient.cache;
                    builder.dns = webSocketClient.dns;
                    builder.proxy = webSocketClient.proxy;
                    builder.proxySelector = webSocketClient.proxySelector;
                    builder.proxyAuthenticator = webSocketClient.proxyAuthenticator;
                    builder.socketFactory = webSocketClient.socketFactory;
                    builder.sslSocketFactory = webSocketClient.sslSocketFactory;
                    builder.protocols = webSocketClient.protocols;
                    builder.hostnameVerifier = webSocketClient.hostnameVerifier;
                    builder.certificatePinner = webSocketClient.certificatePinner;
                    builder.certificateChainCleaner = webSocketClient.certificateChainCleaner;
                    builder.connectTimeout = webSocketClient.connectTimeout;
                    builder.readTimeout = webSocketClient.readTimeout;
                    builder.writeTimeout = webSocketClient.writeTimeout;
                    builder.minWebSocketMessageToCompress = webSocketClient.minWebSocketMessageToCompress;
                    builder.routeDatabase = webSocketClient.routeDatabase;
                    // This overwrites the event listener factory copied above, so the upgrade call
                    // uses the default factory instead of the base client's.
                    builder.eventListenerFactory = Strings.defaultEventListenerFactory();
                    // The WebSocketHandle protocol list is copied and validated. It must include
                    // H2_PRIOR_KNOWLEDGE or HTTP_1_1, H2_PRIOR_KNOWLEDGE must stand alone, and
                    // HTTP_1_0 and null are rejected. If an error helper returns, handleRequest
                    // returns with no session stored.
                    List protocolList = WebSocketHandle.PROTOCOLS;
                    Preconditions.checkParameterNotNull(protocolList, "protocols");
                    ArrayList acc = new ArrayList(protocolList);
                    HttpProtocol priorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE;
                    if (!(acc.contains(priorKnowledge))) {
                        if (!(acc.contains(HttpProtocol.HTTP_1_1))) {
                            unnamed.ListErrors.illegalArgument(acc, "protocols must contain h2_prior_knowledge or http/1.1: ");
                            return;
                        }
                    }
                    if (acc.contains(priorKnowledge) && acc.size() > 1) {
                        unnamed.ListErrors.illegalArgument(acc, "protocols containing h2_prior_knowledge cannot use other protocols: ");
                        return;
                    }
                    if (acc.contains(HttpProtocol.HTTP_1_0)) {
                        unnamed.ListErrors.illegalArgument(acc, "protocols must not contain http/1.0: ");
                        return;
                    }
                    if (acc.contains(null)) {
                        unnamed.Errors.illegalArgument("protocols must not contain null");
                        return;
                    }
                    // SPDY_3 is removed. If the remaining list differs from the protocols copied
                    // from the base client, the copied route database is cleared.
                    acc.remove(HttpProtocol.SPDY_3);
                    if (!acc.equals(builder.protocols)) {
                        builder.routeDatabase = null;
                    }
                    List unmodifiableProtocols = Collections.unmodifiableList(acc);
                    Preconditions.checkExpressionNotNull(unmodifiableProtocols, "unmodifiableList(protocolsCopy)");
                    builder.protocols = unmodifiableProtocols;
                    HttpClient upgradeClient = new HttpClient(builder);

                    new LinkedHashMap<>();
                    // The upgrade request keeps the original URL, method, body and tags, and the
                    // tags are copied into a new map.
                    Job url = webSocketRequest.url;
                    String method = webSocketRequest.method;
                    RequestBody requestBody = webSocketRequest.body;
                    Map tags = webSocketRequest.tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<Object, Object>(webSocketRequest.tags);
                    HeadersBuilder buildHeaders = webSocketRequest.headers.newBuilder();
                    // Each upgrade header is removed before it is added, so exactly one value of
                    // each is present whatever the original carried: Upgrade websocket, Connection
                    // Upgrade, the handle's key, version 13 and permessage-deflate.
                    HeaderUtils.checkName("Upgrade");
                    HeaderUtils.checkValue("websocket", "Upgrade");
                    buildHeaders.removeAll("Upgrade");
                    buildHeaders.add("Upgrade", "websocket");
                    HeaderUtils.checkName("Connection");
                    HeaderUtils.checkValue("Upgrade", "Connection");
                    buildHeaders.removeAll("Connection");
                    buildHeaders.add("Connection", "Upgrade");
                    Preconditions.checkParameterNotNull(webSocket.key, "value");
                    HeaderUtils.checkName("Sec-WebSocket-Key");
                    HeaderUtils.checkValue(webSocket.key, "Sec-WebSocket-Key");
                    buildHeaders.removeAll("Sec-WebSocket-Key");
                    buildHeaders.add("Sec-WebSocket-Key", webSocket.key);
                    HeaderUtils.checkName("Sec-WebSocket-Version");
                    HeaderUtils.checkValue("13", "Sec-WebSocket-Version");
                    buildHeaders.removeAll("Sec-WebSocket-Version");
                    buildHeaders.add("Sec-WebSocket-Version", "13");
                    HeaderUtils.checkName("Sec-WebSocket-Extensions");
                    HeaderUtils.checkValue("permessage-deflate", "Sec-WebSocket-Extensions");
                    buildHeaders.removeAll("Sec-WebSocket-Extensions");
                    buildHeaders.add("Sec-WebSocket-Extensions", "permessage-deflate");
                    if (url == null) {
                        unnamed.Errors.illegalState("url == null");
                        return;
                    }
                    HttpHeaders upgradeHeaders = buildHeaders.build();
                    Map unmodifiableMap;
                    // Empty tags reuse the shared ResourceRefs.INSTANCE; otherwise a read-only
                    // copy is made.
                    if (tags.isEmpty()) {
                        unmodifiableMap = ResourceRefs.INSTANCE;
                    } else {
                        unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(tags));
                        Preconditions.checkExpressionNotNull(unmodifiableMap, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    HttpRequest upgradeRequest = new HttpRequest(url, method, upgradeHeaders, requestBody, unmodifiableMap);
                    // The call is stored on the handle before it is enqueued, so the close path
                    // and cancelAll can reach it later through webSocket.call.
                    HttpCall call = new HttpCall(upgradeClient, upgradeRequest, true);
                    webSocket.call = call;
                    UpgradeCallback callback = new UpgradeCallback(webSocket, upgradeRequest);
                    // The executed flag makes the call one-shot, so enqueuing the same call a
                    // second time reaches the illegal-state helper.
                    if (!call.executed.compareAndSet(false, true)) {
                        unnamed.Errors.illegalState("Already Executed");
                        return;
                    }
                    PlatformSupport platform = PlatformSupport.INSTANCE;
                    call.callStackTrace = PlatformSupport.INSTANCE.captureStackTrace();
                    call.eventListener.getClass();
                    // Enqueuing is asynchronous: handleRequest returns before the upgrade
                    // finishes, and UpgradeCallback gets the result.
                    upgradeClient.dispatcher.enqueue(new QueuedCall(call, callback));
                }
                // The session is keyed by request.id. Later send requests refer to it through
                // ":websocket_subscription_id", and close requests refer to it through their own
                // id.
                this.sessions.put(request.id, new WebSocketSession(request.id, request, webSocket, onResponse));
                return;
            }
            // If the id is empty or has no stored session, the request falls through, and nothing
            // is sent or reported.
            if (subId.length() > 0) {
                WebSocketSession subscription = (WebSocketSession) this.sessions.get(subId);
                if (subscription != null) {
                    // The comparison is exact, so only "application/octet-stream" goes out as a
                    // binary frame (opcode 2). Every other content type, including one with
                    // parameters appended, goes out as text (opcode 1).
                    if (request.contentType.equals("application/octet-stream")) {
                        ByteSequence emptySequence = ByteSequence.EMPTY;
                        ByteSequence binary = ByteStringKt.fromBytes(request.body);
                        subscription.webSocket.send(2, binary);
                        return;
                    }

                    // The body is decoded as UTF-8 and then encoded again. Malformed sequences
                    // become replacement characters, so the bytes sent can differ from
                    // request.body. The decoded text is cached on the ByteSequence.
                    byte[] body = request.body;
                    Charset charset = Charsets.UTF_8;
                    String text = new String(body, charset);

                    WebSocketHandle targetSocket = subscription.webSocket;
                    byte[] bytes = text.getBytes(charset);
                    Preconditions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                    ByteSequence byteString = new ByteSequence(bytes);
                    byteString.text = text;

                    targetSocket.send(1, byteString);
                    return;
                }
            }
        } else {
            // A close request looks up the session by the string form of its own id, and an
            // unknown id does nothing.
            final String requestId = request.id.toString();
            WebSocketSession session = (WebSocketSession) this.sessions.get(requestId);
            if (session != null) {
                Consumer responseHandler = session.responseHandler;
                SubscriptionRequest originalRequest = session.request;
                ResourceRefs none = ResourceRefs.INSTANCE;
                byte[] empty = ByteArrays.EMPTY_BYTES;
                // The consumer receives a close response with empty metadata and body. After that
                // the call is cancelled and the session removed.
                responseHandler.accept(new SubscriptionResponse(originalRequest, 3, "WebSocket Close", none, empty, "application/json"));
                HttpCall websocketCall = session.webSocket.call;
                Preconditions.checkNotNull(websocketCall);
                websocketCall.cancel();
                this.sessions.remove(requestId);
            }
        }
    }

    @Override
    public final void cancelAll() {
        // The flag is set before the loop, so isClosed already returns true while cancellation is
        // still running.
        this.closed = true;
        // Holding the map's monitor stops two cancelAll calls from interleaving. The map
        // operations in handleRequest and the callbacks do not take this lock.
        synchronized (this.sessions) {
            for (Object session : this.sessions.values()) {
                Preconditions.checkExpressionNotNull(session, "next(...)");
                HttpCall call = ((WebSocketSession) session).webSocket.call;
                Preconditions.checkNotNull(call);
                call.cancel();
            }
            // Sessions are dropped without any close response to their consumers, unlike a close
            // request.
            this.sessions.clear();
        }
    }

    @Override
    public final boolean isClosed() {
        return this.closed;
    }

    /**
     * Reports the final close, with code and reason placed in the metadata under
     * ":websocket_close_code" and ":websocket_close_reason". The session stays in the map.
     */
    public final void notifyClosed(WebSocketHandle webSocket, int code, String reason) {
        WebSocketSession subscription = findSubscription(webSocket);
        if (subscription != null) {
            Consumer responseHandler = subscription.responseHandler;
            if (responseHandler != null) {
                SubscriptionRequest request = subscription.request;
                KeyValuePair[] closeInfo = new KeyValuePair[2];
                closeInfo[0] = new KeyValuePair(":websocket_close_code", String.valueOf(code));
                closeInfo[1] = new KeyValuePair(":websocket_close_reason", reason);

                Map closeMetadata = MapsKt.pairsToMap(closeInfo);

                byte[] empty = ByteArrays.EMPTY_BYTES;
                responseHandler.accept(new SubscriptionResponse(request, 3, "WebSocket Close", closeMetadata, empty, "application/json"));
            }
        }
    }

    /**
     * Scans every session and compares sockets with equals. It returns the first match, or null so
     * that callbacks for untracked sockets are ignored. The cost grows with the number of
     * sessions.
     */
    public final WebSocketSession findSubscription(LensPlugin webSocket) {
        for (Object subscription : this.sessions.values()) {
            Preconditions.checkExpressionNotNull(subscription, "next(...)");
            WebSocketSession session = (WebSocketSession) subscription;
            if (session.webSocket.equals(webSocket)) {
                return session;
            }
        }
        return null;
    }

    /**
     * The text of a frame is encoded to UTF-8 bytes and delivered as a message response, labelled
     * application/json whatever the payload.
     */
    public final void notifyMessage(LensPlugin webSocket, String text) {
        Preconditions.checkParameterNotNull(webSocket, "webSocket");
        WebSocketSession subscription = findSubscription(webSocket);
        if (subscription != null) {
            Consumer responseHandler = subscription.responseHandler;
            if (responseHandler != null) {
                SubscriptionRequest request = subscription.request;
                ResourceRefs none = ResourceRefs.INSTANCE;
                byte[] bytes = text.getBytes(Charsets.UTF_8);
                Preconditions.checkExpressionNotNull(bytes, "getBytes(...)");
                responseHandler.accept(new SubscriptionResponse(request, 1, "WebSocket Message", none, bytes, "application/json"));
            }
        }
    }

    /**
     * Sends the same close response as notifyClosed. For example, code 1000 appears in the
     * metadata as the string "1000" next to the reason.
     */
    public final void notifyClosing(WebSocketHandle webSocket, int code, String reason) {
        Preconditions.checkParameterNotNull(webSocket, "webSocket");
        WebSocketSession subscription = findSubscription(webSocket);
        if (subscription != null) {
            Consumer responseHandler = subscription.responseHandler;
            if (responseHandler != null) {
                SubscriptionRequest request = subscription.request;
                KeyValuePair[] closeInfo = new KeyValuePair[2];
                closeInfo[0] = new KeyValuePair(":websocket_close_code", String.valueOf(code));
                closeInfo[1] = new KeyValuePair(":websocket_close_reason", reason);
                Map closeMetadata = MapsKt.pairsToMap(closeInfo);
                byte[] empty = ByteArrays.EMPTY_BYTES;
                responseHandler.accept(new SubscriptionResponse(request, 3, "WebSocket Close", closeMetadata, empty, "application/json"));
            }
        }
    }
}
