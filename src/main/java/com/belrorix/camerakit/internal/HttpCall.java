package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One call of a client. A web socket call opens its socket on the client's OkHttp client once
 * the dispatcher starts it, and hands the socket's events to its {@link WebSocketHandle}'s
 * listener; cancel closes the socket at once.
 */
public final class HttpCall {
    public final HttpClient client;
    public final HttpRequest originalRequest;
    public final boolean forWebSocket;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;
    /** OkHttp makes a call's listener from a call of its own; these calls hear nothing. */
    public final okhttp3.EventListener eventListener = okhttp3.EventListener.NONE;
    private volatile boolean canceled;
    private WebSocket socket;
    private volatile okhttp3.Call pending;

    public HttpCall(HttpClient client, HttpRequest originalRequest, boolean forWebSocket) {
        this.client = client;
        this.originalRequest = originalRequest;
        this.forWebSocket = forWebSocket;
    }

    /**
     * Opens the web socket of callback's handle. OkHttp makes the upgrade request itself (its own
     * handshake headers), so the handle's original request is the one sent.
     */
    public void start(UpgradeCallback callback) {
        WebSocketHandle handle = callback.webSocket;
        WebSocket opened = client.toOkHttp().newWebSocket(handle.originalRequest.toOkHttp(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                callback.onOpen(response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                handle.listener.notifyMessage(handle, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                handle.listener.onMessage(handle, new ByteSequence(bytes.toByteArray()));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                handle.listener.notifyClosing(handle, code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                handle.listener.notifyClosed(handle, code, reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable failure, Response response) {
                callback.onFailure(failure, response);
            }
        });
        synchronized (this) {
            socket = opened;
        }
        if (canceled) {
            opened.cancel();
        }
    }

    /**
     * Sends the request on the client's OkHttp client; the callback hears the response or the
     * failure on OkHttp's dispatcher thread. A call runs once.
     */
    public void enqueue(HttpCallback callback) {
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        }
        final HttpCall call = this;
        okhttp3.Call pendingCall = client.toOkHttp().newCall(originalRequest.toOkHttp());
        pending = pendingCall;
        if (canceled) {
            pendingCall.cancel();
        }
        pendingCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call okCall, java.io.IOException e) {
                callback.onFailure(call, e);
            }

            @Override
            public void onResponse(okhttp3.Call okCall, Response response) {
                callback.onResponse(call, new HttpResponse(response));
            }
        });
    }

    /** The socket the call opened, or null before it starts. */
    public synchronized WebSocket socket() {
        return socket;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void cancel() {
        canceled = true;
        WebSocket opened = socket();
        if (opened != null) {
            opened.cancel();
        }
        okhttp3.Call pendingCall = pending;
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }
}
