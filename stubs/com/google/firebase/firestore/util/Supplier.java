// Stand-in for Cloud Firestore's internal Supplier (Firestore is replaced in memory here): gives a value.
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
