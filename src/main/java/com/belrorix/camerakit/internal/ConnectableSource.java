/*
 * Wires the lens selection state held in viewModel into two subscriptions, both gathered in one
 * CompositeDisposable. The view model's media stream is filtered and mapped, duplicates are
 * removed, and the result is wrapped and shared as mediaStream. Each item of the injected stream
 * switches to the selected items of that shared stream. Combined with mediaStream, those
 * selections drive SelectionMapper on the main-thread scheduler. Separately, they are mapped into
 * viewModel.stateStream.
 */
package com.belrorix.camerakit.internal;

public final class ConnectableSource implements Flowable {
  public final Completable stream;
  public final LensSelectionStreams viewModel;
  public final QualifiedSchedulers config;

  public ConnectableSource(
      Completable stream,
      LensSelectionStreams viewModel,
      QualifiedSchedulers config) {
    this.stream = stream;
    this.viewModel = viewModel;
    this.config = config;
  }

  /**
   * Subscribes to the lens selection streams.
   *
   * @return composite disposable holding both subscriptions
   */
  @Override
  public final Disposable subscribe() {
    CompositeDisposable disposables = new CompositeDisposable();
    // The view model's mediaStream must hold a Completable value; a different type fails here with
    // ClassCastException.
    Completable selections = ((Completable) this.viewModel.mediaStream.getValue())
        .filter(LensStateFilter.INSTANCE);
    ResultCallback3 mapper = UnfairResultCallbackMapper.INSTANCE;
    ErrorLogger2 distinctSelections = selections
        .flatMap(new CallbackMapper(mapper))
        .distinct();
    // mediaStream is built once and reused by the switchMap branch and by the combine, so both
    // branches read the same wrapped source.
    Completable mediaStream = new PublishObservable(distinctSelections).share();
    Completable selectedStream = this.stream.switchMap(mediaStream.filter(SelectedFilter.INSTANCE));
    Completable lenses = CombineSources.combine(selectedStream, mediaStream)
        .observeOn(((SchedulersModule) this.config).mainThreadTimer);
    disposables.add(lenses.subscribe(SelectionMapper.INSTANCE,
        RequestPriority.ERROR_CONSUMER,
        RequestPriority.EMPTY_ACTION));
    // This second subscription writes the mapped selection state into viewModel.stateStream.
    // Disposing the returned composite stops it together with the lens subscription.
    disposables.add(selectedStream
        .observeOn(((SchedulersModule) this.config).mainThreadTimer)
        .map(ValueExtractor.INSTANCE)
        .map(StateMapper.INSTANCE)
        .subscribe(
            viewModel.stateStream,
            RequestPriority.ERROR_CONSUMER,
            RequestPriority.EMPTY_ACTION));
    return disposables;
  }

  /**
   * Exposes this source as an observable.
   *
   * @return observable wrapping this source
   */
  @Override
  public final Completable toObservable() {
    return SubscriptionHelper.createObservable(this);
  }
}
