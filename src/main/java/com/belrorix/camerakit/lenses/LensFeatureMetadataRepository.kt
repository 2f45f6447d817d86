package com.belrorix.camerakit.lenses

/**
 * Metadata of the features that lenses use.
 */
interface LensFeatureMetadataRepository {

    sealed class QueryCriteria {

        /** The metadata of [features] of the lens [lensId]. */
        data class LensIdWithFeatures(val lensId: String, val features: Set<String>) : QueryCriteria()
    }

    sealed class Result {

        object None : Result()

        /** Metadata by feature name. */
        data class Some(val metadata: Map<String, Any?>) : Result()
    }
}
