// Stand-in for Cloud Firestore's pipeline EvaluationContext (Firebase is not served by any
// registry): what a pipeline expression is evaluated under; the stand-ins need nothing from it.
package com.google.firebase.firestore.pipeline.evaluation;

public final class EvaluationContext {
}
