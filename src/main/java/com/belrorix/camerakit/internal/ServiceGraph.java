/*
 * Builds the whole dependency graph of a session service when constructed: each dependency is a
 * Provider field, and most are wrapped in DoubleCheck. Each one is wired from providers made
 * before it, so the statements must stay in dependency order. Two DelegateHolder objects break
 * cycles: they are handed to factories empty and filled in later. Constructor inputs reach
 * factories through InstanceSupplier wrappers.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.belrorix.camerakit.extension.Extension;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.MediaSdkAdapter;

public final class ServiceGraph extends ServiceGraphBase {
  /**
   * self points at this graph and is assigned before the constructor body runs.
   */
  public final ServiceGraph self = this;
  public final Context context;
  public final AtomicReference sharedRef;
  public final InstanceSupplier contextRef;
  public final InstanceSupplier contextProvider;
  public final InstanceSupplier registryProvider;
  public final InstanceSupplier selfProvider;
  public final Provider clockProvider;
  public final Provider configRepositoryProvider;
  public final Provider requestFactoryProvider;
  public final Provider sessionFactoryProvider;
  public final Provider contextFactoryProvider;
  public final Provider executorFactoryProvider;
  public final Provider listenerFactoryProvider;
  public final Provider profileFactoryProvider;
  public final Provider fileFactoryProvider;
  public final Provider deviceInfoProvider;
  public final InstanceSupplier emptySupplier;
  public final Provider sessionStateProvider;
  public final Provider sessionRequestProvider;
  public final InstanceSupplier absentSupplier;
  public final Provider tokenProvider;
  public final InstanceSupplier callbackSupplier;
  public final InstanceSupplier snapshotProvider;
  public final Provider constantsProvider;
  public final DelegateHolder dispatchHolder;
  public final Provider userProvider;
  public final Provider clientProvider;
  public final Provider requestProvider;
  public final Provider dispatchProvider;
  public final Provider compositeProvider;
  public final Provider configFactoryProvider;
  public final Provider sessionProvider3;
  public final Provider processorProvider;
  public final DelegateHolder observerHolder;
  public final Provider observerProvider;
  public final Provider mergeProvider;
  public final Provider streamProvider;
  public final InstanceSupplier disposableSupplier;
  public final Provider scopeProvider;
  public final Provider appClientProvider;
  public final Provider presenterProvider;
  public final Provider handlerProvider;
  public final Provider sessionPresenterProvider;
  public final Provider viewProvider;
  public final Provider consumerProvider;
  public final Provider consumerScopeProvider;
  public final InstanceSupplier setSupplier;
  public final Provider propertyProvider;
  public final Provider serviceFactoryProvider;
  public final Provider providerProvider;
  public final Provider throwableProvider;
  public final Provider errorProvider;
  public final Provider reporterProvider;
  public final Provider mainCompositeProvider;
  public final Provider cacheProvider;
  public final Provider subscriptionProvider;
  public final Provider channelProvider;
  public final Provider loggerProvider;
  public final Provider sessionConfigProvider;
  public final Provider channelRegistryProvider;
  public final Provider cofProvider;
  public final Provider observerSourceProvider;
  public final Provider requestProvider2;
  public final Provider profileProvider;
  public final Provider mediaProvider;
  public final Provider sourceProvider;
  public final Provider delegateProvider;

  public ServiceGraph(
      Context context,
      Extension.Registry registry,
      Callback callback,
      Snapshot snapshot,
      Map map,
      AtomicReference sharedRef,
      Set set) {
    this.context = context;
    this.sharedRef = sharedRef;
    // contextRef supplies the AtomicReference itself, not its current value, so factories holding
    // it see later changes; contextProvider supplies the Context.
    this.contextRef = InstanceSupplier.of(sharedRef);
    this.contextProvider = InstanceSupplier.of(context);
    // registry is wrapped with ofNullable, unlike the other constructor inputs.
    this.registryProvider = InstanceSupplier.ofNullable(registry);
    // Hands this to factories before construction finishes; any field assigned later is still null
    // if read through it during the constructor.
    this.selfProvider = new InstanceSupplier(this);
    // clockProvider comes first because the config repository, session state and many later
    // factories take it.
    clockProvider = new DoubleCheck(SystemClock.INSTANCE);
    // The config repository needs the registry, the graph and the clock, and is then passed to the
    // request, config, observer delegate, scope, app client, session presenter, channel registry,
    // cof and ServiceFactory2 wiring.
    configRepositoryProvider =
        new DoubleCheck(
            new ConfigRepositoryFactory(
                registryProvider, selfProvider, clockProvider));
    requestFactoryProvider =
        new DoubleCheck(new RequestFactory(configRepositoryProvider));
    sessionFactoryProvider =
        new DoubleCheck(
            new SessionFactory(
                contextRef, contextProvider, requestFactoryProvider));
    this.contextFactoryProvider =
        new DoubleCheck(new ContextFactory(contextRef));
    executorFactoryProvider =
        new DoubleCheck(new ExecutorFactory(contextRef));
    listenerFactoryProvider =
        new DoubleCheck(new ListenerFactory(contextRef));
    profileFactoryProvider =
        new DoubleCheck(new ProfileFactory(contextRef));
    fileFactoryProvider =
        new DoubleCheck(
            new FileFactory(contextProvider));
    deviceInfoProvider = new DoubleCheck(DeviceInfoHolder.INSTANCE);
    // emptySupplier, absentSupplier and disposableSupplier all end up as the same
    // InstanceSupplier.EMPTY object, so every factory given any of them shares that supplier.
    emptySupplier = InstanceSupplier.EMPTY;
    sessionStateProvider =
        new DoubleCheck(
            new SessionStateFactory(
                selfProvider, clockProvider));
    sessionRequestProvider =
        new DoubleCheck(
            new SessionRequestFactory(
                emptySupplier,
                sessionStateProvider));
    absentSupplier = emptySupplier;
    // callbackSupplier reaches the token, config, diagnostics, observer, app client, presenter,
    // channel source, media, source, cof and both service factories.
    callbackSupplier = InstanceSupplier.of(callback);
    disposableSupplier = absentSupplier;
    snapshotProvider = InstanceSupplier.of(snapshot);
    tokenProvider = new DoubleCheck(
            new TokenFactory(
                disposableSupplier, snapshotProvider, callbackSupplier));
    constantsProvider = new DoubleCheck(ConstantsHolder2.INSTANCE);
    // dispatchHolder starts empty and is handed to the dispatch, composite, config, session,
    // presenter and service factories; its delegate is assigned only once ServiceFactory2's inputs
    // all exist.
    dispatchHolder = new DelegateHolder();
    userProvider =
        new DoubleCheck(
            new UserFactory(
                disposableSupplier, sessionStateProvider));
    clientProvider =
        new DoubleCheck(new ClientFactory(requestFactoryProvider));
    // requestProvider is built on clientProvider, which is built on requestFactoryProvider, and it
    // must exist before the dispatch, composite, config and session factories just below take it.
    requestProvider =
        new DoubleCheck(new RequestFactory2(clientProvider));
    dispatchProvider =
        new DoubleCheck(
            new DispatchFactory(dispatchHolder, userProvider, requestProvider));
    compositeProvider =
        new DoubleCheck(
            new CompositeFactory(dispatchHolder, userProvider, requestProvider));
    configFactoryProvider =
        new DoubleCheck(
            new ConfigFactory2(
                dispatchHolder,
                userProvider,
                requestProvider,
                configRepositoryProvider,
                callbackSupplier,
                clockProvider));
    sessionProvider3 =
        new DoubleCheck(
            new SessionFactory3(dispatchHolder, userProvider, requestProvider));
    processorProvider =
        new DoubleCheck(new DiagnosticsPublisherFactory(callbackSupplier));
    // observerHolder breaks the cycle in which ObserverFactory feeds MergeFactory and MergeFactory
    // feeds the observer delegate: ObserverFactory gets the holder now, and the delegate that
    // needs mergeProvider is attached below.
    observerHolder = new DelegateHolder();
    observerProvider =
        new DoubleCheck(
            new ObserverFactory(callbackSupplier, observerHolder));
    mergeProvider =
        new DoubleCheck(new MergeFactory(processorProvider, observerProvider));
    streamProvider =
        new DoubleCheck(new StreamFactory(contextRef, requestProvider));
    // Kept in a local, not a field; afterwards it is reachable only through observerHolder.
    DoubleCheck observerDelegateProvider =
        new DoubleCheck(
            new ObserverDelegateFactory(
                selfProvider,
                contextProvider,
                dispatchProvider,
                compositeProvider,
                configFactoryProvider,
                sessionProvider3,
                processorProvider,
                mergeProvider,
                streamProvider,
                new DoubleCheck(new RequestSourceFactory(requestProvider)),
                clockProvider,
                configRepositoryProvider));
    // a delegate may only be set once
    if (observerHolder.delegate != null) {
      MediaSdkAdapter.fail();
      // throw null raises NullPointerException, so construction stops even if fail returns
      // normally.
      throw null;
    }
    observerHolder.delegate = observerDelegateProvider;
    // scopeProvider and sessionPresenterProvider take observerHolder rather than observerProvider,
    // so they reach the delegate set just above.
    scopeProvider =
        new DoubleCheck(
            new ScopeFactory(observerHolder, clockProvider, configRepositoryProvider));
    appClientProvider =
        new DoubleCheck(new AppClientFactory(callbackSupplier, configRepositoryProvider));
    presenterProvider =
        new DoubleCheck(
            new PresenterFactory(
                dispatchHolder, callbackSupplier, userProvider, requestProvider));
    // handlerProvider depends on presenterProvider, which uses dispatchHolder; this path closes
    // the dispatch cycle through consumerProvider, consumerScopeProvider and ServiceFactory2.
    handlerProvider =
        new DoubleCheck(
            new HandlerFactory(
                contextProvider, requestProvider, presenterProvider, scopeProvider));
    sessionPresenterProvider =
        new DoubleCheck(
            new SessionPresenterFactory(
                observerHolder, clockProvider, configRepositoryProvider));
    viewProvider =
        new DoubleCheck(new ViewFactory(appClientProvider, sessionRequestProvider));
    consumerProvider =
        new DoubleCheck(
            new ConsumerFactory(
                appClientProvider,
                tokenProvider,
                handlerProvider,
                sessionPresenterProvider,
                sessionRequestProvider,
                new DoubleCheck(new ViewSourceFactory(viewProvider)),
                clockProvider));
    // Combines the shared reference, the graph, scope, consumer and clock; ServiceFactory2
    // receives it in its consumer position.
    consumerScopeProvider =
        new DoubleCheck(
            new ConsumerScopeFactory(
                contextRef, selfProvider, scopeProvider, consumerProvider, clockProvider));
    // The set input is used only by ServiceFactory2.
    setSupplier = InstanceSupplier.of(set);
    propertyProvider = new DoubleCheck(PropertyHolder.INSTANCE);
    // ServiceFactory2 matches arguments by position, so this order must follow its constructor
    // parameters, not the field names here; the TokenSourceFactory wrapper is built inline and
    // owned only by it.
    DoubleCheck serviceFactory2Provider =
        new DoubleCheck(
            new ServiceFactory2(
                contextProvider,
                sessionRequestProvider,
                disposableSupplier,
                callbackSupplier,
                tokenProvider,
                constantsProvider,
                consumerScopeProvider,
                clockProvider,
                setSupplier,
                scopeProvider,
                observerProvider,
                propertyProvider,
                new DoubleCheck(new TokenSourceFactory(tokenProvider)),
                viewProvider,
                configRepositoryProvider,
                requestFactoryProvider,
                requestProvider));
    // a delegate may only be set once
    if (dispatchHolder.delegate != null) {
      MediaSdkAdapter.fail();
      throw null;
    }
    // dispatchHolder's delegate becomes the ServiceFactory2 provider; until this point it was
    // null.
    dispatchHolder.delegate = serviceFactory2Provider;
    // ServiceFactory is created after dispatchHolder is filled, and takes the same EMPTY supplier
    // with the snapshot, callback, user, request and context suppliers.
    serviceFactoryProvider =
        new DoubleCheck(
            new ServiceFactory(
                disposableSupplier,
                dispatchHolder,
                snapshotProvider,
                callbackSupplier,
                userProvider,
                requestProvider,
                contextProvider));
    // providerProvider is shared by the throwable and error factories, so it is created before
    // both.
    providerProvider = new DoubleCheck(ThrowableSourceHolder.INSTANCE);
    throwableProvider =
        new DoubleCheck(new ThrowableFactory(contextProvider, providerProvider));
    errorProvider = new DoubleCheck(new ErrorFactory(providerProvider));
    reporterProvider =
        new DoubleCheck(
            new ReporterFactory(contextRef, fileFactoryProvider, requestProvider));
    mainCompositeProvider =
        new DoubleCheck(
            new MainCompositeFactory(contextRef, fileFactoryProvider, reporterProvider));
    cacheProvider = new DoubleCheck(new CacheFactory(reporterProvider));
    subscriptionProvider = new DoubleCheck(new PresenterSubscriptionFactory(presenterProvider));
    // channelProvider feeds loggerProvider and profileProvider, so both must be created after it.
    channelProvider =
        new DoubleCheck(
            new SessionChannelFactory(
                new DoubleCheck(
                    new ChannelSourceFactory(
                        contextRef,
                        contextProvider,
                        callbackSupplier,
                        consumerProvider,
                        scopeProvider,
                        subscriptionProvider)),
                serviceFactoryProvider,
                subscriptionProvider,
                contextProvider,
                clockProvider,
                requestProvider));
    loggerProvider = new DoubleCheck(new LoggerFactory(channelProvider, clockProvider));
    sessionConfigProvider = new DoubleCheck(new SessionConfigFactory(presenterProvider));
    channelRegistryProvider =
        new DoubleCheck(
            new ChannelRegistryFactory(requestProvider, clockProvider, configRepositoryProvider));
    // cofProvider is the only user of the map input, which is wrapped inline here rather than kept
    // in a field.
    cofProvider =
        new DoubleCheck(
            new CofFactory(
                contextRef,
                selfProvider,
                cacheProvider,
                streamProvider,
                loggerProvider,
                sessionConfigProvider,
                callbackSupplier,
                configRepositoryProvider,
                clockProvider,
                channelRegistryProvider,
                InstanceSupplier.of(map)));
    observerSourceProvider = new DoubleCheck(new ObserverSourceFactory(cofProvider));
    requestProvider2 =
        new DoubleCheck(
            new RequestFactory3(
                contextProvider, deviceInfoProvider, consumerProvider, requestProvider));
    profileProvider = new DoubleCheck(new ProfileFactory2(channelProvider));
    mediaProvider =
        new DoubleCheck(new MediaFactory(contextProvider, callbackSupplier, processorProvider));
    sourceProvider =
        new DoubleCheck(
            new SourceFactory(
                contextProvider,
                tokenProvider,
                callbackSupplier,
                appClientProvider,
                handlerProvider,
                observerProvider,
                sessionRequestProvider,
                requestProvider));
    delegateProvider = new DoubleCheck(new DelegateFactory(channelRegistryProvider));
  }
}
