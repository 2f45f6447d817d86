// Stand-in for Cloud Firestore's internal core Query (the SDK's network client's query): the type
// only; the in-memory Firestore queries through com.google.firebase.firestore.Query.
package com.google.firebase.firestore.core;

public final class Query {
    private Query() {
    }
}
