/*
 * On each get call, gathers six dependencies from their providers, checks five of them for null,
 * and builds a lenses prefetcher. If the disposeOnClose container is already disposed, the result
 * is the Noop prefetcher. Otherwise the result is a PrefetchContext that owns a child disposable
 * created from that container. That context also gets a SchedulersModule built from the scheduler
 * source of the wrapper object. A new object is assembled on every call; nothing is cached between
 * calls.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.lenses.LensesComponent;

/*
 * Builds an instance of the lenses prefetcher for the current application.
 */
public final class LensesPrefetcherProvider implements Provider {
  /**
   * Typed as a plain Provider but filled only from a PrefetchComponentBuilderProvider; get casts
   * its value to PrefetchComponentBuilder.
   */
  public final Provider prefetchComponentBuilderProvider;
  public final Provider lensesDownloadStatusProvider;
  public final Provider groupLensRepositoryProvider;
  public final ReporterProvider lensRepositoryProvider;
  public final Provider disposeOnCloseProvider;
  /**
   * Filled from a DisposableWrapperProvider; get casts its value to DisposableWrapper and reads
   * only its schedulerSource.
   */
  public final Provider schedulersProvider;

  public LensesPrefetcherProvider(
      PrefetchComponentBuilderProvider prefetchComponentBuilderProvider,
      Provider lensesDownloadStatusProvider,
      Provider groupLensRepositoryProvider,
      ReporterProvider lensRepositoryProvider,
      Provider disposeOnCloseProvider,
      DisposableWrapperProvider schedulersProvider) {
    this.prefetchComponentBuilderProvider = prefetchComponentBuilderProvider;
    this.lensesDownloadStatusProvider = lensesDownloadStatusProvider;
    this.groupLensRepositoryProvider = groupLensRepositoryProvider;
    this.lensRepositoryProvider = lensRepositoryProvider;
    this.disposeOnCloseProvider = disposeOnCloseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final Object get() {
    // Each provider's value is cast to its expected type before any null check, so a value of the
    // wrong type fails here with ClassCastException.
    PrefetchComponentBuilder prefetchComponentBuilder = (PrefetchComponentBuilder) prefetchComponentBuilderProvider.get();
    LensesDownloadStatus lensesDownloadStatus = (LensesDownloadStatus) lensesDownloadStatusProvider.get();
    ResultCallback3 groupLensRepository = (ResultCallback3) groupLensRepositoryProvider.get();
    Reporter lensRepository = (Reporter) lensRepositoryProvider.get();
    com.belrorix.camerakit.internal.CompositeDisposable disposeOnClose = (com.belrorix.camerakit.internal.CompositeDisposable) disposeOnCloseProvider.get();
    DisposableWrapper schedulers = (DisposableWrapper) schedulersProvider.get();
    // lensRepository is the one dependency that is not checked here, so a null from its provider
    // reaches PrefetchContext.
    Preconditions.checkNotNull(prefetchComponentBuilder, "prefetchComponentBuilder");
    Preconditions.checkNotNull(
        lensesDownloadStatus,
        "lensesDownloadStatusProvider");
    Preconditions.checkNotNull(
        groupLensRepository,
        "groupLensRepositoryProvider");
    Preconditions.checkNotNull(disposeOnClose, "disposeOnClose");
    Preconditions.checkNotNull(
        schedulers, "schedulersProvider");
    Object prefetcher;
    // An already disposed owner gets a prefetcher that does nothing.
    if (disposeOnClose.disposed) {
      prefetcher = LensesComponent.Prefetcher.Noop.INSTANCE;
    } else {
      // The child container is created from disposeOnClose with no initial disposables. The
      // prefetcher gets this child and not the shared parent.
      com.belrorix.camerakit.internal.CompositeDisposable childDisposable =
          CompositeDisposables.createChild(disposeOnClose, new Disposable[0]);
      Qualifier qualifier = new Qualifier("");
      SchedulerSource schedulerSource = schedulers.schedulerSource;
      // A fresh SchedulersModule is built on each call from the wrapper's scheduler source.
      SchedulersModule schedulersModule = new SchedulersModule(qualifier, schedulerSource);
      prefetcher = new PrefetchContext(
          prefetchComponentBuilder,
          lensesDownloadStatus,
          groupLensRepository,
          lensRepository,
          childDisposable,
          schedulersModule);
    }
    // Both branches produce a Prefetcher. The result also goes through checkProvidesResult before
    // it is cast and returned.
    return (LensesComponent.Prefetcher) NullChecks.checkProvidesResult(prefetcher);
  }
}
