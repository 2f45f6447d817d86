/*
 * Drives lens application on an LSCoreManagerWrapper and publishes lens state. Static helpers
 * build native lens descriptors from a LensSession, apply or remove them, and update three pieces
 * of shared state: lensStateHolder for the current lifecycle value, appliedLensKeys guarded by
 * stateLock, and subscriptionRegistry for per-key disposables. The constructor hooks cleanup into
 * the shared LensCoreContext and sets up lazily created sessions, which the accessor methods read.
 * The create*Core helpers each build one core against resourceManager and log it.
 */
package com.belrorix.camerakit.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptySet;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.ApiLevel;
import com.dalmenix.sdk.domain.CombinedLensDescriptor;
import com.dalmenix.sdk.domain.LensDescriptor;
import com.dalmenix.sdk.domain.LensFormat;
import com.dalmenix.sdk.domain.UserDataAccess;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.LensLambda;
import unnamed.LensListener;
import unnamed.MediaSdkAdapter;
import unnamed.MultiCallbackAdapter;

public final class DefaultLensController implements GiftCallback {
    /**
     * Wraps the new core in a binding that also holds the context and this controller. Plain cores
     * such as createHintCore are returned directly instead.
     */
    public static final TrackingSession createMessagingCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        MessagingCore core = new MessagingCore(context, controller);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + core);
        return new MessagingCoreBinding(core, context, controller);
    }

    /**
     * Acts only when the wrapper reports a lens. The key leaves appliedLensKeys before the wrapper
     * drops the lens, and once no lens remains, NoopLifecycle.INSTANCE is published to
     * lensStateHolder.
     */
    public static final void removeFilter(DefaultLensController controller, LSCoreManagerWrapper wrapper, LensId lensId) {
        if (wrapper.hasLens()) {
            String str = lensId.id;
            Logger3.INSTANCE.log("DefaultFilterApplicator", "Removing applied filter by id: " + lensId);
            controller.removeAppliedKey(str);
            wrapper.removeAppliedLensById(str);
            if (!wrapper.hasLens()) {
                controller.lensStateHolder.onNext(NoopLifecycle.INSTANCE);
            }
        } else {
            Logger3.INSTANCE.log("DefaultFilterApplicator", "Ignoring request to remove filter by id [" + lensId + "] as none is applied");
        }
    }

    public final LensCoreContext resourceManager;
    public final CameraSession coreResourceManager;
    /**
     * Optional seed; when non-null it is copied into every descriptor built here.
     */
    public final Integer seed;
    public final QualifiedSchedulers qualifiedSchedulers;
    /**
     * Supplies the millisecond timestamp recorded in each LensIdHolder.
     */
    public final LensClock currentTimeClock;
    /**
     * Supplies the nanosecond timestamp recorded in each LensIdHolder.
     */
    public final LensClock wallClock;
    public final SubscriptionRegistry subscriptionRegistry;
    /**
     * Holds the latest lifecycle value and starts as null. applyFilter compares against it to
     * avoid republishing the active lens.
     */
    public final StateHolder lensStateHolder;
    /**
     * Guards every write of appliedLensKeys after construction; the set is swapped for a new one,
     * never changed in place.
     */
    public final ReentrantLock stateLock;
    /**
     * Keys of the currently applied lenses, starting as the empty set.
     */
    public Set appliedLensKeys;
    public final Object lazyCameraCore;
    public final Object lazyLensCore;
    public final Object lazyRenderCore;
    public final Object lazyPreviewCore;
    public final Object lazyOverlayCore;
    public final LazyValue lazyFrameSource;

    public DefaultLensController(CameraSession coreResourceManager, Integer seed, QualifiedSchedulers qualifiedSchedulers, LensClock currentTimeClock, LensClock wallClock, LensCoreContext resourceManager) {
        super();
        this.resourceManager = resourceManager;
        this.coreResourceManager = coreResourceManager;
        this.seed = seed;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.currentTimeClock = currentTimeClock;
        this.wallClock = wallClock;
        this.subscriptionRegistry = new SubscriptionRegistry();
        this.lensStateHolder = new StateHolder(null);
        this.stateLock = new ReentrantLock();
        this.appliedLensKeys = EmptySet.INSTANCE;
        // A cleanup action is added to resourceManager.disposables, and a listener is handed to
        // postAndAddToDispose on the same context.
        LensLambda action = new LensLambda(this, 0);
        SubscriptionWrapper wrapper = new SubscriptionWrapper((Action) action);
        resourceManager.disposables.add(wrapper);
        resourceManager.postAndAddToDispose(new LensListener(this, 0));
        // Each lazy value uses PUBLICATION mode, which in Kotlin allows concurrent initializer
        // runs but keeps only the first result.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        this.lazyCameraCore = LazyFactory.create(mode, new LensLambda(this, 13));
        this.lazyLensCore = LazyFactory.create(mode, new LensLambda(this, 14));
        LazyFactory.create(mode, new LensLambda(this, 1));
        LazyFactory.create(mode, new LensLambda(this, 2));
        LazyFactory.create(mode, new LensLambda(this, 3));
        LazyFactory.create(mode, new LensLambda(this, 4));
        LazyFactory.create(mode, new LensLambda(this, 5));
        LazyFactory.create(mode, new LensLambda(this, 6));
        this.lazyRenderCore = LazyFactory.create(mode, new LensLambda(this, 7));
        this.lazyPreviewCore = LazyFactory.create(mode, new LensLambda(this, 8));
        this.lazyOverlayCore = LazyFactory.create(mode, new LensLambda(this, 9));
        LazyFactory.create(mode, new LensLambda(this, 10));
        LazyFactory.create(mode, new LensLambda(this, 11));
        LensLambda initializer = new LensLambda(this, 12);
        // The frame source is built separately through CheckedFactory and is read back by
        // frameSource().
        this.lazyFrameSource = CheckedFactory.createChecked(initializer, "initializer", initializer);
    }

    /**
     * Copy-on-write removal under stateLock. For example, keys {a, b} minus a become a new set
     * {b}, and a key that is not present leaves the current set untouched.
     */
    public final void removeAppliedKey(String str) {
        ReentrantLock lock = this.stateLock;
        lock.lock();
        try {
            if (this.appliedLensKeys.contains(str)) {
                this.appliedLensKeys = SetOperations.minus(this.appliedLensKeys, str);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Registers the session's lens on a combined descriptor builder. Archived content gets ARCHIVE
     * and anything else gets DIRECTORY, with a MultiCallbackAdapter tied to the session and this
     * controller as the callback.
     */
    public final void addLens(CombinedLensDescriptor.Builder builder, LensSession session, boolean archived, String path) {
        LensFormat lensFormat;
        if (archived) {
            lensFormat = LensFormat.ARCHIVE;
        } else {
            lensFormat = LensFormat.DIRECTORY;
        }
        MultiCallbackAdapter callback = new MultiCallbackAdapter(23, session, this);
        builder.withLens(session.lensId.id, path, lensFormat, callback);
    }

    @Override
    public final EventStream frameSource() {
        Object value = this.lazyFrameSource.getValue();
        return (EventStream) value;
    }

    @Override
    public final TrackingSession lensCore() {
        return (TrackingSession) ((SafeLazy) this.lazyLensCore).getValue();
    }

    @Override
    public final TrackingSession renderCore() {
        return (TrackingSession) ((SafeLazy) this.lazyRenderCore).getValue();
    }

    @Override
    public final TrackingSession overlayCore() {
        return (TrackingSession) ((SafeLazy) this.lazyOverlayCore).getValue();
    }

    @Override
    public final TrackingSession cameraCore() {
        return (TrackingSession) ((SafeLazy) this.lazyCameraCore).getValue();
    }

    @Override
    public final TrackingSession previewCore() {
        return (TrackingSession) ((SafeLazy) this.lazyPreviewCore).getValue();
    }

    /**
     * Makes the session's lens the single applied lens. It publishes the lifecycle value, replaces
     * appliedLensKeys, builds a native LensDescriptor, hands it to the wrapper according to
     * loadMode, then swaps the registered package for this key. str is passed to
     * LensDescriptor.newBuilder beside the key and format.
     */
    public static final void applyFilter(LensSession session, DefaultLensController controller, LensPackage lensPackage, LSCoreManagerWrapper wrapper, String str) {
        LensId lensId = session.lensId;
        String key = lensId.id;
        LensLifecycle state = (LensLifecycle) controller.lensStateHolder.getValue();
        // Publish an apply request unless this lens is already the active one or this is only a warmup.
        if ((state != null && state instanceof LensIdHolder ? !Preconditions.areEqual(((LensIdHolder) state).lensId, lensId) : true) && !session.warmup) {
            StateHolder stateHolder = controller.lensStateHolder;
            LensClock clock = controller.currentTimeClock;
            // The two timestamps come from separate clocks and are taken when the request is
            // handled.
            long currentTimeMillis = clock.now(TimeUnit.MILLISECONDS);
            long wallTimeNanos = controller.wallClock.now(TimeUnit.NANOSECONDS);
            List requests = Collections.singletonList(session);
            stateHolder.onNext(new LensIdHolder(requests, wallTimeNanos, currentTimeMillis));
        }
        // The applied set is replaced with just this key, not extended, so earlier keys drop out.
        Set appliedKeys = Collections.singleton(key);
        ReentrantLock lock = controller.stateLock;
        lock.lock();
        try {
            controller.appliedLensKeys = appliedKeys;
        } finally {
            lock.unlock();
        }
        Logger2 logger = Logger3.INSTANCE;
        logger.log("DefaultFilterApplicator", "Disabling initialization visualization");
        // Format follows lensPackage.archived the same way addLens follows its archived flag.
        LensDescriptor.Builder builder = LensDescriptor.newBuilder(key, str,
                lensPackage.archived ? LensFormat.ARCHIVE : LensFormat.DIRECTORY);
        byte[] launchMetadata = session.launchMetadata;
        // Null launch metadata is skipped rather than passed to the builder.
        if (launchMetadata != null) {
            builder.setLaunchMetadata(launchMetadata);
        }
        LensApiLevel lensApiLevel = session.apiLevel;
        ApiLevel apiLevel;
        switch (lensApiLevel) {
            case PUBLIC:
                apiLevel = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                apiLevel = ApiLevel.PRIVATE;
                break;
            case DEV:
                apiLevel = ApiLevel.DEV;
                break;
            // Every current enum constant is mapped. The default branch calls throwUnreachable and
            // returns, so apiLevel is definitely assigned below.
            default:
                MediaSdkAdapter.throwUnreachable();
                return;
        }
        logger.log("DefaultFilterApplicator", "applyFilter, apiLevel=" + apiLevel);
        builder.setLensApiLevel(apiLevel);
        LensUserDataAccess lensUserDataAccess = session.userDataAccess;
        UserDataAccess userDataAccess;
        switch (lensUserDataAccess) {
            case UNRESTRICTED:
                userDataAccess = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                userDataAccess = UserDataAccess.RESTRICTED;
                break;
            default:
                MediaSdkAdapter.throwUnreachable();
                return;
        }
        logger.log("DefaultFilterApplicator", "applyFilter, publicApiUserDataAccess=" + userDataAccess);
        builder.setPublicApiUserDataAccess(userDataAccess);
        Number seed = controller.seed;
        if (seed != null) {
            // A null controller seed leaves the builder's seed unset.
            builder.setSeed(seed.intValue());
        }
        // Dev flags are always cleared, and the warmup flag is copied from the session.
        builder.setLensStudioDevFlags(0L);
        builder.setIsWarmup(session.warmup);
        LensDescriptor lensDescriptor = builder.build();
        logger.log("DefaultFilterApplicator", "Applying filter with native descriptor [" + lensDescriptor + "] for request [" + session + "]");
        LensLoadMode loadMode = session.loadMode;
        // WAIT_UNTIL_LOADED uses applyLensWhenLoaded. ASYNC uses addLensAsync for a warmup and
        // applyLensAsync otherwise. Any other mode calls applyLens.
        if (loadMode == LensLoadMode.WAIT_UNTIL_LOADED) {
            wrapper.applyLensWhenLoaded(lensDescriptor);
        } else if (loadMode == LensLoadMode.ASYNC) {
            if (session.warmup) {
                wrapper.addLensAsync(lensDescriptor);
            } else {
                wrapper.applyLensAsync(lensDescriptor);
            }
        } else {
            wrapper.applyLens(lensDescriptor);
        }
        SubscriptionRegistry lensRegistry = controller.subscriptionRegistry;
        Collection disposables = Collections.singleton(lensPackage);
        // Dispose everything previously registered under this key that is not being kept, then store the new set.
        synchronized (lensRegistry) {
            Set subs = (Set) lensRegistry.entries.get(key);
            Iterator it = SetOperations.minus(subs == null ? EmptySet.INSTANCE : subs, disposables).iterator();
            while (it.hasNext()) {
                ((DisposableResource) it.next()).dispose();
            }
            if (disposables.isEmpty()) {
                return;
            }
            lensRegistry.entries.put(key, disposables);
        }
    }

    /**
     * Returns Unit.INSTANCE as a plain "done" value.
     */
    public static final Unit setLensLifecycleListener(DefaultLensController controller, LSCoreManagerWrapper wrapper) {
        DefaultLensLifecycleListener lensLifecycleListener = new DefaultLensLifecycleListener(controller);
        Logger3.INSTANCE.log("DefaultFilterApplicator", "setLensLifecycleListener, lensLifecycleLister: [" + lensLifecycleListener + "]");
        wrapper.setLensLifecycleListener(lensLifecycleListener);
        return Unit.INSTANCE;
    }

    public static final Unit disposeSubscriptions(DefaultLensController controller) {
        SubscriptionRegistry.disposeAll(controller.subscriptionRegistry);
        return Unit.INSTANCE;
    }

    /**
     * Fills a caller-owned builder for one lens of a session but does not build it. Unlike
     * applyFilter, it sets launch metadata even when null, and it also copies renderOrder and
     * chainGroup from session.ordering when present. Each setter's returned builder feeds the next
     * call.
     */
    public static final void configureDescriptor(LensSession session, DefaultLensController controller, LensDescriptor.Builder builder) {
        LensDescriptor.Builder launchMetadata = builder.setLaunchMetadata(session.launchMetadata);
        LensApiLevel lensApiLevel = session.apiLevel;
        ApiLevel apiLevel;
        switch (lensApiLevel) {
            case PUBLIC:
                apiLevel = ApiLevel.PUBLIC;
                break;
            case PRIVATE:
                apiLevel = ApiLevel.PRIVATE;
                break;
            case DEV:
                apiLevel = ApiLevel.DEV;
                break;
            // An unmapped enum value reaches throwUnreachable, and the return leaves the builder
            // only partly configured.
            default:
                MediaSdkAdapter.throwUnreachable();
                return;
        }
        LensDescriptor.Builder lensApiLevel2 = launchMetadata.setLensApiLevel(apiLevel);
        LensUserDataAccess publicApiUserDataAccess = session.userDataAccess;
        UserDataAccess userDataAccess;
        switch (publicApiUserDataAccess) {
            case UNRESTRICTED:
                userDataAccess = UserDataAccess.UNRESTRICTED;
                break;
            case RESTRICTED:
                userDataAccess = UserDataAccess.RESTRICTED;
                break;
            default:
                MediaSdkAdapter.throwUnreachable();
                return;
        }
        LensDescriptor.Builder publicApiUserDataAccess2 = lensApiLevel2.setPublicApiUserDataAccess(userDataAccess);
        Number intValue = controller.seed;
        if (intValue != null) {
            publicApiUserDataAccess2.setSeed(intValue.intValue());
        }
        // Render order and chain group are optional; a null leaves that builder field unset.
        Number intValue2 = session.ordering.renderOrder;
        if (intValue2 != null) {
            publicApiUserDataAccess2.setRenderOrder(intValue2.intValue());
        }
        intValue2 = session.ordering.chainGroup;
        if (intValue2 != null) {
            publicApiUserDataAccess2.setChainGroup(intValue2.intValue());
        }
        // These two settings go to the passed builder itself rather than to the chained one.
        builder.setLensStudioDevFlags(0L);
        builder.setIsWarmup(session.warmup);
    }

    /**
     * Gesture, action, asset, content and messaging cores all follow this binding pattern.
     */
    public static final TrackingSession createGestureCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        GestureCore core = new GestureCore(context, controller);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + core);
        return new GestureCoreBinding(core, context, controller);
    }

    public static final TrackingSession createActionCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        ActionCore core = new ActionCore(context, controller);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + core);
        return new ActionCoreBinding(core, context, controller);
    }

    /**
     * Plain cores like this one take only the context and are returned without a binding.
     */
    public static final TrackingSession createHintCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        HintCore simpleCore = new HintCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createSettingsCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        SettingsCore simpleCore = new SettingsCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createTrackingCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        TrackingCore simpleCore = new TrackingCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final EventStream createFrameSource(DefaultLensController controller) {
        StateHolder stateHolder = controller.lensStateHolder;
        StateHolderStream stream = new StateHolderStream(stateHolder);
        // Casts qualifiedSchedulers to DefaultQualifiedSchedulers to reach its scheduler, so any
        // other implementation fails here with ClassCastException. The stream over lensStateHolder
        // goes through delayOn with zero delay on that scheduler.
        return stream.delayOn(0L, ((DefaultQualifiedSchedulers) controller.qualifiedSchedulers).scheduler);
    }

    public static final TrackingSession createStorageCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        StorageCore simpleCore = new StorageCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createNetworkCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        NetworkCore simpleCore = new NetworkCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createAssetCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        AssetCore core = new AssetCore(context, controller);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + core);
        return new AssetCoreBinding(core, context, controller);
    }

    public static final TrackingSession createContentCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        ContentCore core = new ContentCore(context, controller);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + core);
        return new ContentCoreBinding(core, context, controller);
    }

    public static final TrackingSession createLocationCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        LocationCore simpleCore = new LocationCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createSensorCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        SensorCore simpleCore = new SensorCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }

    public static final TrackingSession createClockCore(DefaultLensController controller) {
        LensCoreContext context = controller.resourceManager;
        ClockCore simpleCore = new ClockCore(context);
        Logger3.INSTANCE.log("DefaultLensCore", "Created: " + simpleCore);
        return simpleCore;
    }
}
