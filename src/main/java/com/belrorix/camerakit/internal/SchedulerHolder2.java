/*
 * Holds two shared metadata keys, taken from SchedulerConstants, under the main and IO scheduler
 * names.
 */
package com.belrorix.camerakit.internal;

public abstract class SchedulerHolder2 {
    public static final AsciiMetadataKey mainScheduler = SchedulerConstants.MAIN;
    public static final AsciiMetadataKey ioScheduler = SchedulerConstants.IO;
}
