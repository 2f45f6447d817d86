/*
 * Unchecked IllegalStateException subtype with no fields or messages of its own.
 */
package com.belrorix.camerakit.internal;

public final class StateException extends IllegalStateException {
}
