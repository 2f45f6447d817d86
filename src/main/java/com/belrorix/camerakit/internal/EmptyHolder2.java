/*
 * Declares no members and has no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder2 {
}
