// Stand-in for Firebase components' Deferred (Firebase is not served by any registry): the type of
// a value that may become available later, with the handler type the project implements.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
