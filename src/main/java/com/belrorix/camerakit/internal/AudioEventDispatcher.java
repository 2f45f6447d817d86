/*
 * Passes decoder and playback events to an AudioEventListener in two ways. Some methods call the
 * listener directly on the calling thread. The others wrap their arguments, together with this
 * dispatcher, in a task object and post it to the handler, so the callback runs later on the
 * handler's thread. The constructor keeps the handler only when a listener is supplied, so without
 * a listener each posting method does nothing.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Format;

import android.os.Handler;

import unnamed.CallbackDispatchTask;
import unnamed.DecoderCreatedTask;
import unnamed.DecoderInitializedTask;
import unnamed.DrawnStateTask;
import unnamed.DroppedFramesTask;
import unnamed.ErrorNotifier;
import unnamed.FormatChangedTask;
import unnamed.VideoFrameRenderedTask;

public final class AudioEventDispatcher {
  /**
   * Null when the constructor got no listener; each posting method checks it and then drops its
   * event.
   */
  public final Handler handler;
  public final AudioEventListener listener;

  /**
   * When a listener is given, handler.getClass() throws NullPointerException if handler is null,
   * so a listener is never stored without a handler; with no listener the handler argument is
   * discarded.
   */
  public AudioEventDispatcher(Handler handler, AudioEventListener audioEventListener) {
    if (audioEventListener != null) {
      handler.getClass();
    } else {
      handler = null;
    }
    this.handler = handler;
    this.listener = audioEventListener;
  }

  /**
   * Delivered synchronously before this method returns, unlike notifyDecoderCounters, which posts
   * the same counters through the handler.
   */
  public final void enableDecoder(DecoderCounters decoderCounters) {
    // Takes the counters' lock so updates made on other threads are visible.
    synchronized (decoderCounters) {}
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onDecoderEnabled(decoderCounters);
  }

  public final void disableDecoder(DecoderCounters decoderCounters) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onDecoderDisabled(decoderCounters);
  }

  public final void reportError(Exception exception) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onError(exception);
  }

  public final void reportException(Exception exception) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onException(exception);
  }

  /**
   * Posts a VideoFrameRenderedTask built from this dispatcher and j; the listener is reached only
   * when the handler runs the task.
   */
  public final void notifyVideoFrameRendered(long j) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new VideoFrameRenderedTask(this, j, 2));
    }
  }

  /**
   * notifyException and notifyVideoError build the same ErrorNotifier type and differ only in the
   * trailing integer passed to it, 1 here and 0 in notifyVideoError.
   */
  public final void notifyException(Exception exception) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new ErrorNotifier(this, exception, 1));
    }
  }

  public final void notifyVideoError(Exception exception) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new ErrorNotifier(this, exception, 0));
    }
  }

  /**
   * Uses the same CallbackDispatchTask type as notifyDecoderDisabled; the two differ only in the
   * trailing integer, 0 here and 1 there.
   */
  public final void notifyDecoderCounters(DecoderCounters decoderCounters) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new CallbackDispatchTask(this, decoderCounters, 0));
    }
  }

  /**
   * Direct call: onPosition has run by the time this method returns.
   */
  public final void notifyPosition(long j) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onPosition(j);
  }

  public final void notifyAudioSink(int i, long j, long j2) {
    AudioEventListener audioEventListener = listener;
    int i2 = Util2.DEFAULT;
    audioEventListener.onAudioSink(i, j, j2);
  }

  public final void notifyDroppedFrames(int i, long j, long j2) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new DroppedFramesTask(this, i, j, j2, 1));
    }
  }

  public final void notifyDrawnState(boolean z) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new DrawnStateTask(this, z, 7));
    }
  }

  public final void notifyEnabledState(boolean z) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onEnabled(z);
  }

  /**
   * Unlike the other tasks, DecoderCreatedTask takes its integer first, followed by this
   * dispatcher and the name.
   */
  public final void notifyDecoderCreated(String str) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new DecoderCreatedTask(11, this, str));
    }
  }

  public final void notifyDecoderDisabled(DecoderCounters decoderCounters) {
    // Takes the counters' lock so updates made on other threads are visible.
    synchronized (decoderCounters) {}
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new CallbackDispatchTask(this, decoderCounters, 1));
    }
  }

  public final void notifyDecoderName(String str) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onDecoderName(str);
  }

  /**
   * DecoderInitializedTask receives j, then str, the integer, j2 and this dispatcher, which is not
   * the order of this method's parameters; keep that order when editing.
   */
  public final void notifyDecoderInitialized(String str, long j, long j2) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new DecoderInitializedTask(j, str, 2, j2, this));
    }
  }

  public final void notifyDecoderReleased(String str, long j, long j2) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.onDecoderReleased(str, j, j2);
  }

  public final void notifyFormatChanged(Format firstValue, DecoderReuseEvaluation decoderReuseEvaluation) {
    Handler handler2 = handler;
    if (handler2 != null) {
      handler2.post(new FormatChangedTask(this, firstValue, decoderReuseEvaluation, 10));
    }
  }

  /**
   * listener.getClass() throws NullPointerException before the callback when the dispatcher was
   * built without a listener.
   */
  public final void notifyFormatEvaluated(Format firstValue, DecoderReuseEvaluation decoderReuseEvaluation) {
    AudioEventListener audioEventListener = listener;
    int i = Util2.DEFAULT;
    audioEventListener.getClass();
    listener.onFormatEvaluated(firstValue, decoderReuseEvaluation);
  }
}
