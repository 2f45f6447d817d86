/*
 * Holds an optional render order and chain group and compares instances field by field;
 * DEFAULT.instance has both fields null.
 */
package com.belrorix.camerakit.internal

internal class RenderInfo(val renderOrder: Int? = null, val chainGroup: Int? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as RenderInfo
        if (renderOrder != other.renderOrder) {
            return false
        }
        if (chainGroup != other.chainGroup) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null counts as 0, so null and 0 hash alike while staying unequal; for example, (2, 3)
        // hashes to 65.
        return (renderOrder ?: 0) * 31 + (chainGroup ?: 0)
    }

    override fun toString(): String {
        // zoneShape is always printed as null.
        return "RenderInfo(zoneShape=null, renderOrder=" + renderOrder + ", chainGroup=" + chainGroup + ")"
    }

    companion object DEFAULT {
        val instance = RenderInfo()
    }
}
