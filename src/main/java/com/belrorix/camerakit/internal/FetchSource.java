package com.belrorix.camerakit.internal;

/**
 * A source that starts fetching when asked: fetch starts it and gives the handle that stops it,
 * observeSource is the stream it fetches from.
 */
public interface FetchSource {
    Disposable fetch();

    EventStream observeSource();
}
