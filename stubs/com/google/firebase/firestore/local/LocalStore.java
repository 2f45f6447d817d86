// Stand-in for Cloud Firestore's internal LocalStore (the SDK's local cache). The in-memory
// replacement keeps no local cache, so its step fails plainly if it is ever reached.
package com.google.firebase.firestore.local;

public final class LocalStore {
    private LocalStore() {
    }

    public static Object k(LocalStore store) {
        throw new UnsupportedOperationException("LocalStore.k: no local cache in the in-memory Firestore");
    }
}
