// Stand-in for Cloud Firestore's internal core client (the SDK's network client). The in-memory
// replacement answers queries in com.google.firebase.firestore itself, so this step fails plainly
// if it is ever reached.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class FirestoreClient {
    private FirestoreClient() {
    }

    public static void i(FirestoreClient client, Query query, List list, TaskCompletionSource source) {
        throw new UnsupportedOperationException("core.FirestoreClient.i: no network client in the in-memory Firestore");
    }

    public static void e(FirestoreClient client, com.google.firebase.firestore.EventListener listener) {
        throw new UnsupportedOperationException("core.FirestoreClient.e: no network client in the in-memory Firestore");
    }

    public static void p(FirestoreClient client, com.google.firebase.firestore.EventListener listener) {
        throw new UnsupportedOperationException("core.FirestoreClient.p: no network client in the in-memory Firestore");
    }

    public static void f(TaskCompletionSource source, Exception exception) {
        throw new UnsupportedOperationException("core.FirestoreClient.f: no network client in the in-memory Firestore");
    }
}
