/*
 * Owns the lens core for one LensCoreContext and the external-image disposables kept per slot URI.
 * The constructor registers a clear action and a LensCoreEvent subscription with the context's
 * disposables, so both end with the context. The core is created lazily through lazyLensCore and
 * reused. setExternalImage converts face boxes and orientation into what the core manager takes,
 * sends them, then swaps the disposables kept for that slot.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Rect;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptySet;

import unnamed.CollectionUtils;
import unnamed.ComposeHelper;
import unnamed.DefaultRectFactory;
import unnamed.LensCoreHolderFunction;
import unnamed.MediaSdkAdapter;

public final class LensCoreHolder implements LensCoreSupplier {
    public final LensCoreContext context;
    public final CoreResourceManager coreResourceManager;
    public final RectFactory rectFactory;
    /**
     * Maps each slot URI to its current set of disposables; setExternalImage updates it while
     * holding the registry's own lock.
     */
    public final SubscriptionRegistry disposablesByKey;
    public final Object lazyLensCore;

    public LensCoreHolder(final LensCoreContext context, final CoreResourceManager coreResourceManager, final RectFactory rectFactory) {
        Preconditions.checkNotNullParameter(coreResourceManager, "coreResourceManager");
        Preconditions.checkNotNullParameter(rectFactory, "rectFactory");
        this.context = context;
        this.coreResourceManager = coreResourceManager;
        this.rectFactory = rectFactory;
        this.disposablesByKey = new SubscriptionRegistry();
        // Clears all registered disposables when the context is disposed
        final LensCoreHolderFunction clearAction = new LensCoreHolderFunction(this, 0);
        Preconditions.checkNotNullParameter(clearAction, "action");
        final SubscriptionWrapper clearSubscription = new SubscriptionWrapper(clearAction);
        context.disposables.add(clearSubscription);
        final Disposable eventSubscription = context.events.observe().ofType(LensCoreEvent.class)
                .subscribe(new LensCoreEventConsumer(this), Callbacks.ON_ERROR, Callbacks.EMPTY_ACTION);
        // Added to the context's disposables so the event subscription stops when the context is
        // disposed.
        context.disposables.add(eventSubscription);
        // PUBLICATION lets concurrent first calls each run the initializer, but every caller then
        // gets the first value stored.
        this.lazyLensCore = LazyFactory.create(LazyThreadSafetyMode.PUBLICATION, new LensCoreHolderFunction(this, 1));
    }

    public LensCoreHolder(final DefaultCoreResourceManager coreResourceManager, final LensCoreContext context) {
        // Supplies a DefaultRectFactory; setExternalImage casts whatever the factory creates to
        // Rect.
        this(context, coreResourceManager, new DefaultRectFactory());
    }

    public static final Unit clearDisposables(final LensCoreHolder lensCoreHolder) {
        SubscriptionRegistry.disposeAll(lensCoreHolder.disposablesByKey);
        return Unit.INSTANCE;
    }

    public static final void setExternalImage(final BaseRequestSpec image, final LensCoreHolder lensCoreHolder, final LSCoreManagerWrapper lsCoreManagerWrapper, final Set set, final MediaSource2 slot) {
        final Logger3 logger = Logger3.logger;
        final String message = "setExternalImage " + image;
        int rotation = 0;
        logger.log("DefaultPresetProcessor", message);
        final RequestSpec baseImage = (RequestSpec) image;
        Rect[] rects;
        if (baseImage instanceof WithFace) {
            final WithFace withFace = (WithFace) baseImage;
            final Iterable faces = withFace.faces;
            final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(faces));
            for (final FaceRect face : (Iterable<FaceRect>) faces) {
                final float width = face.width;
                // The box width comes from 0.56 of the face height and the box height from 0.7 of
                // the face width. Example: a face 400 wide and 300 high at y 200, in an image 1000
                // high, gives box height 280, top (int)(30 + 500) = 530, right = left + 168 and
                // bottom 810.
                final int rectHeight = (int) (0.7F * width);
                final float height = face.height;
                final int top = (int) (height * 0.1F + (withFace.height - face.y - height));
                final int left = (int) ComposeHelper.centeredStart(width, rectHeight, 0.5F, face.x);
                list.add((Rect) lensCoreHolder.rectFactory.create(Integer.valueOf(left), Integer.valueOf(top),
                        Integer.valueOf(left + (int) (0.56F * height)), Integer.valueOf(top + rectHeight)));
            }
            rects = (Rect[]) list.toArray(new Rect[0]);
        }
        else {
            if (!(baseImage instanceof ImageFrame)) {
                MediaSdkAdapter.throwUnreachable();
                return;
            }
            // ImageFrame images send an empty rect array.
            rects = new Rect[0];
        }
        final String uri = slot.getUri();
        final Rotation orientation = baseImage.getConfig();
        int rotationSteps = 1;
        // rotation counts quarter turns: NORMAL gives 0, ROTATED_90 gives 1, ROTATED_180 gives 2
        // and ROTATED_270 gives 3.
        switch (orientation) {
            case NORMAL:
                break;
            case ROTATED_270:
                rotationSteps = 3;
                // falls through to use the number of quarter turns
            case ROTATED_90:
                rotation = rotationSteps;
                break;
            case ROTATED_180:
                rotation = 2;
                break;
            default:
                MediaSdkAdapter.throwUnreachable();
                return;
        }
        // The core manager is updated before the registry, so old disposables for the slot are
        // disposed only after the new image has been set.
        lsCoreManagerWrapper.setExternalImage(uri, rects, rotation);
        final SubscriptionRegistry disposablesByKey = lensCoreHolder.disposablesByKey;
        final String key = slot.getUri();
        synchronized (disposablesByKey) {
            Preconditions.checkNotNullParameter(key, "key");
            Preconditions.checkNotNullParameter(set, "disposableSet");
            // Example: a previous set {a, b} and a new set {b, c} dispose a and store {b, c}. A
            // key with no previous entry disposes nothing.
            final Set previous = (Set) disposablesByKey.entries.get(key);
            // Disposes the previously registered disposables that are not part of the new set
            final Iterator iterator = SetOperations.minus(previous == null ? EmptySet.INSTANCE : previous, set).iterator();
            while (iterator.hasNext()) {
                ((Disposable) iterator.next()).dispose();
            }
            // With an empty set every previous disposable for the key is disposed and the key is
            // removed.
            if (set.isEmpty()) {
                disposablesByKey.entries.remove(key);
                return;
            }
            disposablesByKey.entries.put(key, set);
        }
    }

    /**
     * Each call builds a fresh DefaultLensCore and returns it wrapped in ManagedLensCore with the
     * same context and holder.
     */
    public static final LensSessionContract createLensCore(final LensCoreHolder lensCoreHolder) {
        final LensCoreContext context = lensCoreHolder.context;
        final DefaultLensCore lensCore = new DefaultLensCore(context, lensCoreHolder);
        Logger3.logger.log("DefaultLensCore", "Created: " + lensCore);
        return new ManagedLensCore(lensCore, context, lensCoreHolder);
    }

    @Override
    public final LensSessionContract getLensCore() {
        // The cast relies on lazyLensCore being the ValueHolder3 created in the constructor.
        return (LensSessionContract) ((ValueHolder3) lazyLensCore).getValue();
    }

    /**
     * Builds a Rect directly, using the same left, top, right, bottom argument order as the
     * factory call.
     */
    public static final Rect createRect(final int left, final int top, final int right, final int bottom) {
        return new Rect(left, top, right, bottom);
    }
}
