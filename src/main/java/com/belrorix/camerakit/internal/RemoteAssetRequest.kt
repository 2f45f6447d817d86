/*
 * Identifies a remote asset by lens id, avatar and effect ids, and an optional encryption key and
 * IV. equals and hashCode compare and hash the byte arrays by content, not by identity, and both
 * leave assetSource out. Two requests with the same ids and key bytes but different sources are
 * therefore equal and hash alike.
 */
package com.belrorix.camerakit.internal

data class RemoteAssetRequest(
    val assetSource: AssetSource,
    val assetId: LensId,
    val avatarId: ResourceId,
    val effectId: ResourceId,
    val encryptionKey: ByteArray?,
    val encryptionIv: ByteArray?
) {
    // assetSource takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteAssetRequest

        if (assetId != other.assetId) return false
        if (avatarId != other.avatarId) return false
        if (effectId != other.effectId) return false
        // contentEquals on nullable arrays counts two nulls as equal, and a null against a
        // non-null as unequal.
        if (!encryptionKey.contentEquals(other.encryptionKey)) return false
        if (!encryptionIv.contentEquals(other.encryptionIv)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = assetId.id.hashCode()
        result = 31 * result + effectId.hashCode()
        result = 31 * result + avatarId.hashCode()
        // A null array hashes as 0, which agrees with equals counting two nulls as equal.
        result = 31 * result + (encryptionKey?.contentHashCode() ?: 0)
        result = 31 * result + (encryptionIv?.contentHashCode() ?: 0)
        return result
    }
}
