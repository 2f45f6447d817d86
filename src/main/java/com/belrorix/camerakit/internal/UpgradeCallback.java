package com.belrorix.camerakit.internal;

/**
 * Hears the answer to a web socket's upgrade request: an opened socket, or a failure, which fails
 * the socket.
 */
public final class UpgradeCallback {
    public final WebSocketHandle webSocket;
    public final HttpRequest request;

    public UpgradeCallback(WebSocketHandle webSocket, HttpRequest request) {
        this.webSocket = webSocket;
        this.request = request;
    }

    public void onOpen(okhttp3.Response response) {
        webSocket.listener.onOpen(webSocket, response);
    }

    public void onFailure(Throwable failure, okhttp3.Response response) {
        webSocket.failWebSocket(failure instanceof Exception ? (Exception) failure : new Exception(failure), response);
    }
}
