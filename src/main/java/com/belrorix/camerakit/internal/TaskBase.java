package com.belrorix.camerakit.internal;

/**
 * The base of the lens processing tasks (AbstractTask, ProcessingTask); the first commit names it
 * with no members.
 */
public abstract class TaskBase {
}
