/*
 * An abstract Worker subclass that adds no members of its own.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public abstract class BaseScheduler extends Worker {
}
