package com.belrorix.camerakit.internal;

/**
 * Hears what happens on the web sockets it opened: opening, messages, the close handshake and
 * failures. As a {@link Disposable}, disposing it cancels all its sockets.
 */
public abstract class WebSocketEventListener implements Disposable {
    public void onOpen(WebSocketHandle webSocket, okhttp3.Response response) {
    }

    /** A text message. */
    public void notifyMessage(LensPlugin webSocket, String text) {
    }

    /** A binary message. */
    public void onMessage(WebSocketHandle webSocket, ByteSequence bytes) {
    }

    /** The peer asked to close. */
    public void notifyClosing(WebSocketHandle webSocket, int code, String reason) {
    }

    /** Both sides closed. */
    public void notifyClosed(WebSocketHandle webSocket, int code, String reason) {
    }

    /** The socket failed (or was cancelled); no more events follow. */
    public void onFailure(WebSocketHandle webSocket, Throwable failure, okhttp3.Response response) {
    }

    /** Cancels every socket opened. */
    public abstract void cancelAll();

    public abstract boolean isClosed();

    @Override
    public void dispose() {
        cancelAll();
    }

    @Override
    public boolean isDisposed() {
        return isClosed();
    }
}
