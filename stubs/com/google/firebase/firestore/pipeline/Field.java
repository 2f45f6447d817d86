// Stand-in for Cloud Firestore's pipeline Field expression (Firebase is not served by any
// registry): a field path that evaluates to that field's value in a document.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.pipeline.evaluation.EvaluationContext;

public final class Field {
    public final String path;

    public Field(String path) {
        this.path = path;
    }

    /** The field's value in the document (null where it has none). */
    public static Object a(Field field, EvaluationContext context, MutableDocument document) {
        return document.getField(field.path);
    }
}
