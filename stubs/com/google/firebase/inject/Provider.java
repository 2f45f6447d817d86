// Stand-in for Firebase components' Provider (Firebase is not served by any registry): gives a value.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
