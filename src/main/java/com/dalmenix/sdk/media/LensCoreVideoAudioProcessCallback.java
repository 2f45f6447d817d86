/*
 * Passes audio buffers to a native handle. The handle can be attached once and later detached, and
 * processAudio drops buffers while no handle is set.
 */
package com.dalmenix.sdk.media;

import unnamed.Logger;

/*package*/ class LensCoreVideoAudioProcessCallback implements VideoAudioProcessCallback {

  private volatile long mNativeHandle;

  public LensCoreVideoAudioProcessCallback() {
  }

  public void attachToNative(long handle) {
    // A second attach keeps the first handle and only logs.
    if (mNativeHandle == 0) {
      mNativeHandle = handle;
    } else {
      Logger.log("attached already");
    }
  }

  public void detachFromNative() {
    mNativeHandle = 0;
  }

  @Override
  public void processAudio(byte[] pcm, int bufferSizeInBytes) {
    // The volatile field is read once, so a concurrent detach cannot zero the handle between the
    // check and the native call.
    long handle = mNativeHandle;
    if (handle != 0) {
      nativeProcessAudio(handle, pcm, bufferSizeInBytes);
    }
  }

  private native void nativeProcessAudio(long nativeHandle, byte[] pcm, int bufferSizeInBytes);
}
