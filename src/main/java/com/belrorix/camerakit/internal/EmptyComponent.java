/*
 * Implements NoOpCallbackContract with no members of its own, so it carries no state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyComponent implements NoOpCallbackContract {
}
