/*
 * Delivers one DRM key event to a DrmSessionEventListener when run. It holds the listener, the
 * dispatcher whose window index and media period id describe the event, and an int that picks
 * which listener callback to make.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    public final int $dispatchType;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int dispatchType) {
        this.$dispatchType = dispatchType;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        int dispatchType = this.$dispatchType;
        DrmSessionEventListener listener = this.listener;
        DrmSessionEventListener.EventDispatcher dispatcher = this.dispatcher;
        // 0 reports keys loaded, 1 reports keys restored, and any other value, negatives included,
        // reports keys removed. The window index and media period id are read from the dispatcher
        // when run executes, not when the runnable is built.
        switch (dispatchType) {
            case 0:
                listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                break;
            case 1:
                listener.onDrmKeysRestored(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                break;
            default:
                listener.onDrmKeysRemoved(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                break;
        }
    }
}
