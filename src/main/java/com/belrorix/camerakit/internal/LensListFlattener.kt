/*
 * Reduces an array of collected lists to one value. An empty array gives the empty lens marker,
 * one element is returned unchanged, and several are concatenated in array order.
 */
package com.belrorix.camerakit.internal

import unnamed.ErrorLogger

// Flattens the collected lens lists into a single list.
object LensListFlattener : ValueMapper<Array<*>, Any?> {

    override fun apply(collected: Array<*>): Any? {
        return when (collected.size) {
            0 -> EmptyLensValue.INSTANCE
            1 -> if (collected.size != 0) {
                collected[0] as List<Any?>
            } else {
                ErrorLogger.noSuchElement("Array is empty.")
                null
            }
            else -> {
                val lenses = mutableListOf<Any?>()
                collected.forEach {
                    // Empty lists add nothing, and each element must be a List or the cast throws.
                    if ((it as List<Any>).isNotEmpty()) {
                        lenses.addAll(it)
                    }
                }
                lenses
            }
        }
    }
}
