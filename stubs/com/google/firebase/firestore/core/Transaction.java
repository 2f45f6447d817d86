// Stand-in for Cloud Firestore's internal core Transaction (the SDK's network transaction). The
// in-memory replacement runs transactions in com.google.firebase.firestore.Transaction, so this
// step fails plainly if it is ever reached.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;

public final class Transaction {
    private Transaction() {
    }

    public static Object a(Transaction transaction, Task task) {
        throw new UnsupportedOperationException("core.Transaction.a: no network transactions in the in-memory Firestore");
    }
}
