package com.belrorix.camerakit.lenses

/**
 * Adds lenses to, and removes them from, the repository of one lens group.
 */
interface LensRepositoryInjector {

    val groupId: String

    /** Adds the lenses of a serialized lens list; returns the lenses that were added. */
    fun add(envelope: ByteArray): List<LensesComponent.Lens>

    fun remove(vararg lensIds: String)
}
