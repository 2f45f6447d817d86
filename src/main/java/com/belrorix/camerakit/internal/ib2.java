package com.belrorix.camerakit.internal;

/**
 * The configuration that od1 wraps; it carries no settings of its own.
 */
public final class ib2 {
}
