/*
 * Turns lens and custom layer requests into one ordered, positioned stack and hands their sessions
 * to the registry core's layer transformer. prepareLayers merges the requests with the registry's
 * current items, drops detected-layer lenses, sorts the rest, renumbers their positions and stores
 * the result back in the registry. The synchronous processLayers and the asynchronous
 * processLayersAsync, through applyLocked, both do this under the registry's write lock. They
 * report tracked lens sessions, mark requested ids that were not applied as unapplied, and return
 * only the requested sessions that were applied. A single immediate lens request skips all of this
 * and goes straight to the session processor.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.DetectedLayerPredicate;
import unnamed.LayerSortKey;
import unnamed.MediaSdkAdapter;
import unnamed.SessionFinishedCallback;

public final class LensLayerCoreTransformer implements LensSessionContract {
    /**
     * Shared registry that supplies the lock, the core transformers, the observer, the
     * detected-layer ids and the stored layer lists.
     */
    public final LensListRegistry state;

    public LensLayerCoreTransformer(LensListRegistry state) {
        this.state = state;
    }

    // Runs the layer transform under the registry's write lock; read holds of this thread are released first and restored afterwards.
    // The caller's onStarted and onFinished run when the transform starts and finishes.
    public static final ResultSource applyLocked(LensListRegistry state, LensLayerCoreTransformer transformer, List input, ValueProvider5 onStarted, ResultCallback onFinished) {
        ReentrantReadWriteLock lock = state.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        // A ReentrantReadWriteLock read hold cannot be upgraded, so this thread's read holds are
        // counted and released before writeLock.lock(), which would otherwise wait forever. If the
        // thread already holds the write lock, the count is 0, because the write lock is
        // reentrant.
        int writeHoldCount = lock.getWriteHoldCount();
        int i = 0;
        int readHoldCount;
        if (writeHoldCount == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Runs under the write lock because prepareLayers both reads and stores the registry's
            // layer lists.
            ArrayList layers = transformer.prepareLayers(input);
            LensSessionContract layerTransformer = state.core.layerTransformer();
            ArrayList sessions = new ArrayList<>(layers.size());
            int size = layers.size();
            int j = 0;
            while (j < size) {
                Object layer = layers.get(j);
                j++;
                sessions.add(((LayerRequest) layer).getSession());
            }
            ReentrantReadWriteLock.WriteLock transformLock = state.lock.writeLock();
            Preconditions.checkNotNullExpressionValue(transformLock, "writeLock(...)");
            // When the transform starts, onStarted runs first and tracked lens changes are
            // reported after it. When it finishes, unapplied ids are marked before onFinished
            // receives the applied sessions, filtered to the original input in input order.
            return LockedTransform.run(layerTransformer, sessions, transformLock, (ValueProvider5) () -> {
                onStarted.invoke();
                return onTransformStarted(transformer, layers);
            }, (ResultCallback3) applied -> {
                onLayersApplied(transformer, layers, (List) applied);
                onFinished.invoke(filterApplied((List) applied, input));
                return UnitValue.INSTANCE;
            }).map(new AppliedSessionsMapper(transformer, input));
        } finally {
            // Read holds are taken again while the write lock is still held, which
            // ReentrantReadWriteLock allows as a downgrade. The thread therefore leaves with the
            // same read count it entered with.
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Synchronous path: the result is the list of input sessions that the layer transformer
     * reported as applied, in input order.
     */
    public final List processLayers(List input) {
        Preconditions.checkNotNullParameter(input, "input");
        int size = input.size();
        int i = 0;
        // A single immediate lens request bypasses the layer pipeline.
        if (size == 1 && input.get(0) instanceof LensLayerRequest && ((LayerRequest) input.get(0)).getSession().immediate) {
            LensSession session = ((LayerRequest) input.get(0)).getSession();
            // applySync's result is cast to Boolean. True gives a one-element list holding the
            // session, and false gives an empty list.
            if ((Boolean) this.state.core.sessionProcessor().applySync(session)) {
                List listSingletonList = Collections.singletonList(session);
                Preconditions.checkNotNullExpressionValue(listSingletonList, "singletonList(...)");
                return listSingletonList;
            }
            return EmptyItems.INSTANCE;
        }
        LensListRegistry registry = this.state;
        ReentrantReadWriteLock lock = registry.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount;
        // Same release-reads-then-lock-for-write sequence as applyLocked, for the same reason.
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int j = 0; j < readHoldCount; j++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            ArrayList layers = prepareLayers(input);
            // Tracked lens sessions are reported before the transformer runs, which matches the
            // async path's onStarted hook.
            reportLayerChanges(layers);
            LensSessionContract layerTransformer = registry.core.layerTransformer();
            ArrayList sessions = new ArrayList<>(layers.size());
            int layerCount = layers.size();
            int j = 0;
            while (j < layerCount) {
                Object layer = layers.get(j);
                j++;
                sessions.add(((LayerRequest) layer).getSession());
            }
            List applied = (List) layerTransformer.process(sessions);
            LensListRegistry target = this.state;
            ArrayList requestedIds = new ArrayList<>(CollectionHelpers.sizeOrDefault(layers));
            int requestCount = layers.size();
            int k = 0;
            while (k < requestCount) {
                Object layer = layers.get(k);
                k++;
                requestedIds.add(((LayerRequest) layer).id);
            }
            HashSet appliedIds = new HashSet<>();
            Iterator iterator = applied.iterator();
            while (iterator.hasNext()) {
                appliedIds.add(((LensSession) iterator.next()).id);
            }
            // Ids that were requested but not applied are marked unapplied. For example, prepared
            // layers with ids a, b, c and applied sessions a, c mark only b.
            target.markUnapplied(IterableHelpers.minus((Iterable) requestedIds, (Collection) appliedIds));
            // Filtering uses the original input, not the prepared layers, so registry items merged
            // in by prepareLayers are applied but not returned.
            return filterApplied(applied, input);
        } finally {
            for (; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    /**
     * Builds the complete positioned layer list, stores it in the registry and returns it. Both
     * callers already hold the write lock, so the read lock taken below is a reentrant hold of the
     * writer.
     */
    public final ArrayList prepareLayers(List layers) {
        Set current;
        resolved:
        {
            checkRequests:
            {
                // An empty input skips the scan and keeps inactive plus active items. Otherwise
                // the loop looks for any LensLayerRequest, and finding one selects only the active
                // items.
                if (!(layers instanceof Collection) || !layers.isEmpty()) {
                    Iterator iterator = layers.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break checkRequests;
                        }
                    } while (!((LayerRequest) iterator.next() instanceof LensLayerRequest));
                    current = this.state.getActiveItems();
                    break resolved;
                }
            }
            // No lens request in the input: keep both inactive and active items.
            LensListRegistry registry = this.state;
            ReentrantReadWriteLock.ReadLock readLock = registry.lock.readLock();
            readLock.lock();
            try {
                current = SetHelpers.plus(registry.getInactiveItems(), registry.getActiveItems());
            } finally {
                readLock.unlock();
            }
        }
        // The result is a LinkedHashSet, so a request equal to a current item appears once.
        LinkedHashSet merged = SetHelpers.plus(current, layers);
        LinkedHashSet filtered = new LinkedHashSet<>(merged);
        LensListRegistry owner = this.state;
        int i = 0;
        DetectedLayerPredicate predicate = new DetectedLayerPredicate(owner, 0);
        Preconditions.checkNotNullParameter(predicate, "predicate");
        // Any removed request is only logged, with the original input and the filtered set; the
        // removal stands either way.
        if (MutableCollectionHelpers.removeAll(filtered, predicate)) {
            Logger3.INSTANCE.log("LensLayerLensCoreTransformer",
                    "Cannot apply lenses as they were detected as layers. Original: " + layers + "; filtered: " + filtered);
        }
        List sorted = sortLayers(filtered);
        ArrayList result = new ArrayList<>(sorted.size());
        for (Object item : sorted) {
            int next = i + 1;
            // i counts positions from 0, and a negative value means the int counter wrapped past
            // its maximum.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            LayerRequest request = (LayerRequest) item;
            // Each session is copied with LoadMode.ASYNC and a LayerPosition of its sorted index
            // and 1. For example, the third sorted request gets position (2, 1).
            LensSession session = LensSession.copy(request.getSession(), LoadMode.ASYNC, null, new LayerPosition(i, 1), 7615);
            LayerRequest positioned;
            // The request keeps its kind: a lens request is rebuilt around the copied session, and
            // a custom request also keeps its placement.
            if (request instanceof LensLayerRequest) {
                positioned = new LensLayerRequest(session);
            } else {
                if (!(request instanceof CustomLayerRequest)) {
                    MediaSdkAdapter.throwUnreachable();
                    return null;
                }
                LayerPlacement placement = ((CustomLayerRequest) request).placement;
                positioned = new CustomLayerRequest(session, placement);
            }
            result.add(positioned);
            i = next;
        }
        LensListRegistry.storeLayers(this.state, result);
        return result;
    }

    /**
     * Turns the immediate path's boolean outcome into the list onFinished expects: the session
     * alone if applied, otherwise an empty list.
     */
    public static final UnitValue deliverSingleResult(ResultCallback onFinished, LensSession session, boolean applied) {
        List result;
        if (applied) {
            result = Collections.singletonList(session);
            Preconditions.checkNotNullExpressionValue(result, "singletonList(...)");
        } else {
            result = EmptyItems.INSTANCE;
        }
        onFinished.invoke(result);
        return UnitValue.INSTANCE;
    }

    @Override
    public final AsyncCompletion evaluateOption(long timeout, TimeUnit timeUnit) {
        Preconditions.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyEmitter.INSTANCE;
    }

    @Override
    public final Object process(Object input) {
        return processLayers((List) input);
    }

    @Override
    public final Object processInput(TransformInput input) {
        return processLayers((List) input);
    }

    @Override
    public final ReactiveSource processAsync(Object input, ValueProvider5 onStarted, ResultCallback onFinished) {
        return processLayersAsync((List) input, onStarted, onFinished);
    }

    /**
     * Asynchronous path: onStarted and onFinished are the caller's hooks for the start and the end
     * of the transform.
     */
    public final ReactiveSource processLayersAsync(List input, ValueProvider5 onStarted, ResultCallback onFinished) {
        Preconditions.checkNotNullParameter(input, "input");
        Preconditions.checkNotNullParameter(onStarted, "onStarted");
        Preconditions.checkNotNullParameter(onFinished, "onFinished");
        if (input.size() == 1 && input.get(0) instanceof LensLayerRequest && ((LayerRequest) input.get(0)).getSession().immediate) {
            LensSession session = ((LayerRequest) input.get(0)).getSession();
            // applyAsync gets a SessionFinishedCallback built from onFinished and this session,
            // and its result is mapped through SingleSessionMapper.
            return this.state.core.sessionProcessor().applyAsync(session, onStarted, new SessionFinishedCallback(onFinished, session, 0)).map(new SingleSessionMapper(session));
        }
        LensListRegistry registry = this.state;
        // The locked work is wrapped in defer instead of run here, so no lock is taken and no
        // layers are prepared when this method returns.
        return ReactiveSource.defer((SourceSupplier) () -> applyLocked(registry, this, input, onStarted, onFinished));
    }

    public static final UnitValue onTransformStarted(LensLayerCoreTransformer transformer, List layers) {
        transformer.reportLayerChanges(layers);
        return UnitValue.INSTANCE;
    }

    public static final boolean isDetectedLayer(LensListRegistry state, LayerRequest it) {
        Preconditions.checkNotNullParameter(it, "it");
        // Only lens requests can count as detected layers, so a custom request always gives false.
        return it instanceof LensLayerRequest && state.detectedLayerIds.contains(it.id);
    }

    public static List sortLayers(Set layers) {
        // compareBy applies the two LayerSortKey keys in order: the second only breaks ties on the
        // first.
        return IterableHelpers.sortedWith(layers, Comparisons.compareBy(new LayerSortKey(8), new LayerSortKey(9)));
    }

    // Primary sort key: background placements first, then lenses, then foreground placements.
    public static final Comparable placementRank(LayerRequest layerRequest) {
        Preconditions.checkNotNullParameter(layerRequest, "layerRequest");
        if (layerRequest instanceof CustomLayerRequest) {
            LayerPlacement placement = ((CustomLayerRequest) layerRequest).placement;
            int rank;
            // Ranks are background 0, lens 1 and foreground 2. For example, a foreground layer
            // sorts after every lens, whatever its own order.
            if (placement instanceof ForegroundPlacement) {
                rank = 2;
            } else {
                if (!(placement instanceof BackgroundPlacement)) {
                    MediaSdkAdapter.throwUnreachable();
                    return null;
                }
                rank = 0;
            }
            return rank;
        }
        if (layerRequest instanceof LensLayerRequest) {
            return 1;
        }
        MediaSdkAdapter.throwUnreachable();
        return null;
    }

    /**
     * Async counterpart of the unapplied-id marking in processLayers, run from the transform's
     * completion callback.
     */
    public static final UnitValue onLayersApplied(LensLayerCoreTransformer transformer, List layers, List applied) {
        Preconditions.checkNotNullParameter(applied, "applied");
        LensListRegistry registry = transformer.state;
        ArrayList requestedIds = new ArrayList<>(CollectionHelpers.sizeOrDefault(layers));
        Iterator iterator = layers.iterator();
        while (iterator.hasNext()) {
            requestedIds.add(((LayerRequest) iterator.next()).id);
        }
        HashSet appliedIds = new HashSet<>();
        Iterator appliedIterator = applied.iterator();
        while (appliedIterator.hasNext()) {
            appliedIds.add(((LensSession) appliedIterator.next()).id);
        }
        registry.markUnapplied(IterableHelpers.minus((Iterable) requestedIds, (Collection) appliedIds));
        return UnitValue.INSTANCE;
    }

    // Returns the requested sessions whose ids appear among the applied sessions, in request order.
    public static ArrayList filterApplied(List applied, List requests) {
        HashSet appliedIds = new HashSet<>();
        Iterator iterator = applied.iterator();
        while (iterator.hasNext()) {
            appliedIds.add(((LensSession) iterator.next()).id);
        }
        ArrayList result = new ArrayList<>();
        Iterator requestIterator = requests.iterator();
        while (requestIterator.hasNext()) {
            LensSession session = ((LayerRequest) requestIterator.next()).getSession();
            // A request whose session id is not among the applied ids drops out. For example,
            // requests a, b with applied b, x give [b], and duplicate requests stay duplicated.
            if (!appliedIds.contains(session.id)) {
                session = null;
            }
            if (session != null) {
                result.add(session);
            }
        }
        return result;
    }

    /**
     * Emits one LensIdHolder covering all lens sessions whose source is a TrackedLensSource.
     * Custom layers and untracked lenses are skipped, and nothing is emitted when none qualify.
     */
    public final void reportLayerChanges(List layers) {
        ArrayList lensRequests = new ArrayList<>();
        for (Object layer : layers) {
            if (layer instanceof LensLayerRequest) {
                lensRequests.add(layer);
            }
        }
        ArrayList sessions = new ArrayList<>();
        int size = lensRequests.size();
        int i = 0;
        while (i < size) {
            Object request = lensRequests.get(i);
            i++;
            LensSession session = ((LensLayerRequest) request).session;
            if (!(session.source instanceof TrackedLensSource)) {
                session = null;
            }
            if (session != null) {
                sessions.add(session);
            }
        }
        if (!sessions.isEmpty()) {
            EventObserver observer = this.state.observer;
            Preconditions.checkNotNullParameter(TimeUnit.MILLISECONDS, "timeUnit");
            // The event carries both a wall-clock time in milliseconds and a monotonic nanosecond
            // timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            long timestamp = MonotonicClock.INSTANCE.now(TimeUnit.NANOSECONDS);
            observer.emit(new LensIdHolder(sessions, timestamp, currentTimeMillis));
        }
    }

    // Secondary sort key: the placement's own order for custom layers, zero for lenses.
    public static final Comparable placementOrder(LayerRequest layerRequest) {
        Preconditions.checkNotNullParameter(layerRequest, "layerRequest");
        if (layerRequest instanceof CustomLayerRequest) {
            LayerPlacement placement = ((CustomLayerRequest) layerRequest).placement;
            if (!(placement instanceof ForegroundPlacement) && !(placement instanceof BackgroundPlacement)) {
                MediaSdkAdapter.throwUnreachable();
                return null;
            }
            // Custom layers that share a rank are ordered by this value, while lenses all tie at
            // 0.
            return placement.getOrder();
        }
        if (layerRequest instanceof LensLayerRequest) {
            return 0;
        }
        MediaSdkAdapter.throwUnreachable();
        return null;
    }
}
