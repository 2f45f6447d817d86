/*
 * Joins the fusable-queue and stream-disposable contracts into one type, adding no members.
 */
package com.belrorix.camerakit.internal;

public interface QueueDisposable extends FusableQueue, StreamDisposable {

}
