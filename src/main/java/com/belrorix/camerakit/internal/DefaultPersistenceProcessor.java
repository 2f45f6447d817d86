/*
 * Links a lens core's persistent store to a stream backed by a SnapshotStore. The constructor
 * creates and initializes the store and a PersistenceListener, posts a CoreCallback through
 * postAndAddToDispose, and prepares a LazyValue that stateStream reads; restoreSnapshot posts
 * another CoreCallback carrying the snapshot. The static helpers do the core-side work:
 * applyListener installs this processor's listener on a core manager, and applyRestore logs a
 * snapshot and restores its id and data.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import unnamed.CoreCallback;
import unnamed.SnapshotConsumer;
import unnamed.StateInitializer;

public final class DefaultPersistenceProcessor implements PersistenceProcessor {

  public final LensCoreContext context;

  public final SnapshotStore store;

  public final PersistenceListener listener;

  public final LazyValue lazyState;

  public DefaultPersistenceProcessor(LensCoreContext context) {
    super();
    this.context = context;

    // The store is sized with the shared FlowSource buffer size and initialized before anything
    // else uses it.
    SnapshotStore store = new SnapshotStore(FlowSource.BUFFER_SIZE);
    store.init();
    this.store = store;
    this.listener = new PersistenceListener(this);

    context.postAndAddToDispose(new CoreCallback(this, 7));

    StateInitializer initializer = new StateInitializer(this, 9);
    // stateStream reads its stream from this LazyValue, which the StateInitializer supplies.
    this.lazyState = CheckedFactory.createChecked(initializer, "initializer", initializer);
  }

  public final void restoreSnapshot(PersistentSnapshot snapshot) {
    // The restore is not applied here; it is posted to the context and later tied to the context's
    // disposal.
    context.postAndAddToDispose(new CoreCallback(snapshot, 6));
  }

  @Override
  public final ResultConsumer persistenceSink() {
    return new SnapshotConsumer(this, 9);
  }

  @Override
  public final EventStream stateStream() {

    Object value = this.lazyState.getValue();
    NullChecks.checkNotNullExpressionValue(value, "getValue(...)");

    // The non-null check runs before the cast, so a missing stream fails before it is treated as
    // an EventStream.
    return (EventStream) value;
  }

  public static final EventStream createStateStream(DefaultPersistenceProcessor processor) {
    SnapshotStore store = processor.store;
    store.getClass();
    // Each call wraps the processor's shared store in a new SourceStream.
    return new SourceStream(store);
  }

  public static final Unit applyRestore(PersistentSnapshot snapshot, LSCoreManagerWrapper coreManager) {
    NullChecks.checkNotNullParameter(coreManager, "$this$postAndAddToDispose");

    // Logs the snapshot id, its data and the data's length before restoring.
    Logger3.INSTANCE.log("DefaultPersistenceProcessor",
        IntAppender.append(new StringBuilder("restorePersistentStore, id: [").append(snapshot.id)
            .append("], data: [").append(snapshot.data)
            .append("] of size: ["), snapshot.data.length, ']'));
    // The core receives the id's raw value and the data unchanged.
    coreManager.restorePersistentStore(snapshot.id.value, snapshot.data);
    return Unit.INSTANCE;
  }

  public static final Unit applyListener(DefaultPersistenceProcessor processor, LSCoreManagerWrapper coreManager) {
    NullChecks.checkNotNullParameter(coreManager, "$this$postAndAddToDispose");

    Logger3.INSTANCE.log("DefaultPersistenceProcessor",
        "setPersistenceListener, persistenceListener: [" + processor.listener + "]");
    // Registers the same listener instance created in the constructor, so the core reports back to
    // this processor.
    coreManager.setPersistenceListener(processor.listener);
    return Unit.INSTANCE;
  }

}
