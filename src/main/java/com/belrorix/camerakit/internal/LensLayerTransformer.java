/*
 * Turns a lens layer descriptor into a stream. Every action's record is first added to the
 * registry's observers. A LensLayerInfo whose layerId matches an active item returns an empty
 * emitter after logging a skip; otherwise the layer is queried from the source and chained through
 * LensLayerLensCoreTransformer and LensPipelineFunction. A RemoveLensLayer runs under the
 * registry's write lock, with a shared AtomicBoolean handed both to the locked step and to
 * LensLayerRecordFunction.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.IndexedFunction;
import unnamed.MediaSdkAdapter;

public final class LensLayerTransformer implements ValueMapper {
    public final LensListRegistry core;

    public LensLayerTransformer(LensListRegistry registry) {
        this.core = registry;
    }

    public final AbstractStream applyAction(LensLayerDescriptor action) {
        en2.d(action, "action");
        // The record is added before any check, so even a skipped duplicate layer is recorded.
        this.core.observers.add(action.getRecord());
        if (action instanceof LensLayerInfo) {
            Set currentLayers = this.core.getActiveItems();
            // An empty active set skips the scan and goes straight to the query; otherwise the
            // scan stops at the first item whose layerId matches.
            if (!currentLayers.isEmpty()) {
                Iterator it = currentLayers.iterator();
                while (it.hasNext()) {
                    if (en2.a(((LensLayerItem) it.next()).layerId, ((LensLayerInfo) action).layerId)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Layer ");
                        sb.append(((LensLayerInfo) action).layerId);
                        sb.append(" is already applied, skipping apply action");
                        String sb2 = sb.toString();
                        LensLogger logger = LensLogger.INSTANCE;
                        logger.log("LensLayerLensCoreTransformer", sb2);
                        return EmptyEmitter.INSTANCE;
                    }
                }
            }
            BatchQueryCriteria criteria = new BatchQueryCriteria(((LensLayerInfo) action).layerId);
            return this.core.source.query(criteria).d(EmptyLensValue.INSTANCE)
                    .a(new LensLayerLensCoreTransformer(this.core, action)).c()
                    .h(new LensPipelineFunction(this.core, action));
        } else if (action instanceof RemoveLensLayer) {
            // Shared between the locked step and the record function that follows it.
            AtomicBoolean applied = new AtomicBoolean();
            LensSessionContract core = this.core.delegate.a();
            LensId layerId = ((RemoveLensLayer) action).layerId;
            ReentrantReadWriteLock.WriteLock lock = this.core.lock.writeLock();
            en2.c(lock, "writeLock(...)");
            LensListRegistry sr = this.core;
            // 4 selects the branch that records the layer state after locking
            return LockingHelpers.withExternalLock(core, layerId, lock, new IndexedFunction(applied, sr, action, 4)).c()
                    .g(new LensLayerRecordFunction(this.core, applied, action));
        } else {
            // Any other descriptor type goes to throwUnreachable; the null return is reached only
            // if that call returns.
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        return applyAction((LensLayerDescriptor) obj);
    }

    /**
     * Casts action to RemoveLensLayer, so any other descriptor throws ClassCastException. success
     * becomes the result of core.containsAny on a one-element set holding that layer id.
     */
    public static final Unit applyLayerAndRecord(AtomicBoolean success, LensListRegistry core, LensLayerDescriptor action, Unit it) {
        en2.d(it, "");
        Set createSetBuilder = Collections.singleton(((RemoveLensLayer) action).layerId);
        en2.c(createSetBuilder, "singleton(...)");
        success.set(core.containsAny(createSetBuilder));
        return Unit.INSTANCE;
    }
}
