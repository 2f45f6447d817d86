// Stand-in for Firebase components' Deferred (Firebase is not served by any registry): a value that
// may become available later; handlers are given its provider once it is.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
