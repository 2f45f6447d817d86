/*
 * Fans media load and format events out to every registered listener entry. Each notify method
 * walks the listener list and, for each entry, gives Util2.postOrRun the entry's handler plus a
 * runnable built from this dispatcher, the entry's callback and the event data. The forward
 * methods call a callback directly and stamp in this dispatcher's windowIndex and mediaPeriodId,
 * so events sent through them carry this dispatcher's window and period.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.IndexedRunnable;
import unnamed.LoadEventRunnable;

public final class MediaEventDispatcher
{

    public MediaEventDispatcher() {
        // A CopyOnWriteArrayList lets each notify loop iterate a snapshot, so entries added or
        // removed mid-dispatch don't disturb a loop already running.
        CopyOnWriteArrayList list = new CopyOnWriteArrayList<>();
        this.listeners = list;
        this.windowIndex = 0;
        this.mediaPeriodId = null;
    }

    public final void notifyLoadStarted(final x53 loadEventInfo, final pe3 mediaLoadData) {
        final Iterator<HandlerDispatcher> iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            final HandlerDispatcher HandlerDispatcher = iterator.next();
            final Dp eventListener = HandlerDispatcher.callback;
            // The trailing number differs per event: 1 here, 2 in notifyLoadCanceled, 0 in
            // notifyMediaLoaded and 15 in notifyDownstreamFormatChanged.
            Util2.postOrRun(HandlerDispatcher.handler, new LoadEventRunnable((MediaEventDispatcher)this, eventListener, loadEventInfo, mediaLoadData, 1));
        }
    }

    public final void notifyLoadCanceled(final x53 loadEventInfo, final pe3 mediaLoadData) {
        final Iterator<HandlerDispatcher> iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            final HandlerDispatcher HandlerDispatcher = iterator.next();
            final Dp eventListener = HandlerDispatcher.callback;
            Util2.postOrRun(HandlerDispatcher.handler, new LoadEventRunnable((MediaEventDispatcher)this, eventListener, loadEventInfo, mediaLoadData, 2));
        }
    }

    public final void notifyMediaLoaded(final x53 loadEventInfo, final pe3 mediaLoadData) {
        final Iterator<HandlerDispatcher> iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            final HandlerDispatcher HandlerDispatcher = iterator.next();
            final Dp eventListener = HandlerDispatcher.callback;
            Util2.postOrRun(HandlerDispatcher.handler, new LoadEventRunnable((MediaEventDispatcher)this, eventListener, loadEventInfo, mediaLoadData, 0));
        }
    }

    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;

    public final ListenerHandler mediaPeriodId;

    public MediaEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, ListenerHandler mediaPeriodId) {
        // The given list is stored, not copied, so a dispatcher built this way shares listener
        // entries with whoever passed the list in.
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public final void notifyLoadError(
            final x53 loadEventInfo,
            final pe3 mediaLoadData,
            final IOException error,
            final boolean wasCanceled) {
        final Iterator<HandlerDispatcher> iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            final HandlerDispatcher HandlerDispatcher = iterator.next();
            final Dp eventListener = HandlerDispatcher.callback;
            // Unlike the other notify methods, this one builds a lambda that calls onLoadError
            // directly and captures error and wasCanceled. Because windowIndex and mediaPeriodId
            // are final, the values read when the handler runs it match those at dispatch.
            Util2.postOrRun(HandlerDispatcher.handler, () -> eventListener.onLoadError(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled));
        }
    }

    public final void forwardLoadCanceled(
            final Dp eventListener, final x53 loadEventInfo, final pe3 mediaLoadData) {
        // Calls the callback at once on the current thread, unlike the notify methods, which go
        // through postOrRun.
        eventListener.onLoadCanceled(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    public final void forwardLoadCompleted(
            final Dp eventListener, final x53 loadEventInfo, final pe3 mediaLoadData) {
        eventListener.onLoadCompleted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    public final void forwardLoadStarted(
            final Dp eventListener, final x53 loadEventInfo, final pe3 mediaLoadData) {
        eventListener.onLoadStarted(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    public final void notifyDownstreamFormatChanged(final pe3 mediaLoadData) {
        final Iterator<HandlerDispatcher> iterator = this.listeners.iterator();
        while (iterator.hasNext())
        {
            final HandlerDispatcher HandlerDispatcher = iterator.next();
            final Dp eventListener = HandlerDispatcher.callback;
            Util2.postOrRun(HandlerDispatcher.handler, new IndexedRunnable((MediaEventDispatcher)this, eventListener, mediaLoadData, 15));
        }
    }

    public final void forwardDownstreamFormat(final Dp eventListener, final pe3 mediaLoadData) {
        eventListener.onDownstreamFormatChanged(this.windowIndex, this.mediaPeriodId, mediaLoadData);
    }

    public final long usToMs(final long n) {
        final long b = Util2.toMillis(n);
        return (b == -9223372036854775807L) ? -9223372036854775807L : b;
    }

}
