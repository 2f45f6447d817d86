/*
 * Connects a camera use case to a lens core stream and exposes three streams through Lifecycle.
 * scope is created first because lensesFlow is built from useCase.stateConsumer together with a
 * DispatchingFunction bound to scope. lensesSource starts from an ObservableDefer over a
 * DispatchingSupplier bound to this component, then passes through lv3, i and a with the use
 * case's state holder value. getSource returns at most the first item of lensCore, and
 * observeSnapEvents builds its stream from the same scope.
 */
package com.belrorix.camerakit.internal;

import unnamed.DispatchingFunction;
import unnamed.DispatchingSupplier;

public final class LensCoreComponent implements Lifecycle {
  public final LensSettings lensSettings;
  public final LensTracker lensTracker;
  public final Reporter lensEvents;
  public final Reporter lensAnalytics;
  public final Reporter lensMetrics;
  public final QueryEngine lensRepository;
  public final AbstractStream lensCore;
  public final ActionRelay scope;
  public final AbstractStream lensesSource;
  public final ResultConsumer lensesFlow;

  public LensCoreComponent(
      CameraUseCase useCase,
      AbstractStream lensCore,
      QueryEngine lensRepository,
      LensSettings lensSettings,
      LensTracker lensTracker,
      Reporter lensEvents,
      Reporter lensAnalytics,
      Reporter lensMetrics,
      LensClock wallClock,
      LensClock systemClock) {
    en2.d(lensCore, "lensCore");
    en2.d(wallClock, "wallClock");
    en2.d(systemClock, "systemClock");
    this.lensCore = lensCore;
    this.lensRepository = lensRepository;
    this.lensSettings = lensSettings;
    this.lensTracker = lensTracker;
    this.lensEvents = lensEvents;
    this.lensAnalytics = lensAnalytics;
    this.lensMetrics = lensMetrics;
    this.scope = EmptyStreamFactory.create();
    this.lensesFlow = ResultConsumers.acceptAll(useCase.stateConsumer, new DispatchingFunction(scope, 1));
    ObservableDefer source = AbstractStream.a(new DispatchingSupplier(this, 0));
    this.lensesSource = new lv3(source)
        .i()
        .a((SubscribableSource) (AbstractStream) useCase.stateHolder.getValue());
  }

  /**
   * Each call builds a new chain on scope from WithLensState.class and a LensEventMapper over this
   * component, passing Integer.MAX_VALUE and yy1.a to that chain.
   */
  public static final SubscribableSource observeSnapEvents(LensCoreComponent component) {
    return component
        .scope
        .b(WithLensState.class)
        .a(new LensEventMapper(component), Integer.MAX_VALUE, yy1.a);
  }

  @Override
  public final Observable getSource() {
    return this.lensCore.take(1L);
  }

  @Override
  public final ResultConsumer getFrameSource() {
    return this.lensesFlow;
  }

  @Override
  public final AbstractStream getEventStream() {
    return this.lensesSource;
  }
}
