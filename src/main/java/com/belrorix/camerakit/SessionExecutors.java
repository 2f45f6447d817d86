package com.belrorix.camerakit;

/**
 * The executors a session runs its work on, handed to extensions when a session is built.
 */
public interface SessionExecutors {
}
