/*
 * Empty abstract subtype of TaskBase that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractTask extends TaskBase {
}
