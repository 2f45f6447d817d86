/*
 * Abstract subtype of NonEmptyUri that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractNonEmptyUri extends NonEmptyUri {
}
