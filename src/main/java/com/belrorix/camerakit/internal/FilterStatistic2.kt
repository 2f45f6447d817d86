/*
 * Pairs a lens ID with serialized metric bytes, overriding equality, hashing and text so the byte
 * array is handled by content, since arrays otherwise compare and print by identity.
 */
package com.belrorix.camerakit.internal

data class FilterStatistic2(
    /**
     * The ID of the lens.
     */
    @JvmField
    val lensId: LensId,

    /**
     * The serialized metric bytes.
     */
    val serializedMetrics: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as FilterStatistic2
        if (lensId != other.lensId) return false
        if (!serializedMetrics.contentEquals(other.serializedMetrics)) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the lens value's hash plus the array content hash.
        val result = lensId.value.hashCode() * 31
        return serializedMetrics.contentHashCode() + result
    }

    override fun toString(): String =
        "FilterStatistic(lensId=$lensId, serializedMetrics=${serializedMetrics.contentToString()})"
}
