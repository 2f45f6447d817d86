/*
 * Declares an empty final class with no declared members.
 */
package com.belrorix.camerakit.internal;

public final class UtilityPlaceholder {
}
