/*
 * Exposes one Long timestamp; the interface fixes no unit or clock.
 */
package com.belrorix.camerakit.internal

interface Timestamped {
	val timestamp: Long
}
