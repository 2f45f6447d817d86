/*
 * Holder class with no members.
 */
package com.belrorix.camerakit.internal;

public final class EmptyUtils {
}
