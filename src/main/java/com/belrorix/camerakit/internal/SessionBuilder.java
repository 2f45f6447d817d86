/*
 * Fluent Session builder. Setters gather string configs and a SessionOptions object, and build()
 * turns them into a running ServiceGraph. buildSession resolves application info when it equals
 * the DEFAULT sentinel, then reads its other dependencies from fields of the MapBuilder subclass
 * that this instance must be. It subscribes merged tasks, session events, the image processor
 * source, per-stream mapping and an event aggregator into the graph's CompositeDisposable. It then
 * reports build latency as a metric and a log line, and lets an extension registry replace the
 * returned Session. build() sends any failure to the error handler and returns a no-op Session;
 * with no usable handler it rethrows.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.ViewStub;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.MediaSdkAdapter;

public abstract class SessionBuilder implements Session.Builder {

    /**
     * Keys keep their first insertion order; repeating a key replaces its value but not its
     * position. The map feeds ContextInfoProvider and is later handed to the graph as
     * pendingExtensions.
     */
    public final LinkedHashMap<String, String> configs = new LinkedHashMap<>();
    /**
     * The same object is placed in the graph's AtomicReference at build time, so the graph reads
     * the options collected by the setters.
     */
    public final SessionOptions builderState = new SessionOptions();

    /**
     * Must be set before build. When it equals Callback.DEFAULT, buildSession replaces it with one
     * created from the context, apiToken and configs.
     */
    public Callback applicationInfo;
    public String apiToken;
    public Context context;

    @Override
    public Session.Builder applicationId(String value) {
        return this;
    }

    @Override
    public Session build() {
        try {
            return buildSession();
        } catch (Exception e) {
            Logger3.INSTANCE.error("DefaultSession", e, "Failure while building a Session, sending it back to the caller and returning a no-op Session.");
            Consumer<Throwable> handleError = this.builderState.errorHandler;
            // A SafeErrorConsumer counts as no handler, so the exception is rethrown rather than
            // passed to it.
            if (handleError instanceof SafeErrorConsumer)
                handleError = null;
            if (handleError == null) {
                throw e;
            }
            handleError.accept(e);
            // After the handler has seen the error, the caller gets the shared no-op Session
            // instead of null.
            return NoopSession.INSTANCE;
        }
    }

    public final Session buildSession() {
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Preconditions.checkNotNull(unit, "timeUnit");
        // The start time is taken before any wiring so that the latency reported below covers the
        // whole build.
        long currentTimeMillis = System.currentTimeMillis();

        Callback applicationInfo = this.applicationInfo;
        // A missing applicationInfo is reported as an uninitialized "applicationInfo".
        if (applicationInfo == null) {
            Preconditions.throwUninitialized("applicationInfo");
            throw null;
        }
        if (applicationInfo.equals(Callback.DEFAULT)) {
            // A context is needed only when the DEFAULT sentinel must be resolved; otherwise a
            // null context is not checked here.
            Context context = this.context;
            if (context == null) {
                Preconditions.throwUninitialized("context");
                throw null;
            }
            // The resolved value is stored both here and as the MapBuilder's eventBus, so the
            // graph receives it.
            Callback resolved = this.applicationInfo = ContextInfoProvider.create(context, this.apiToken, this.configs);
            ((MapBuilder) this).eventBus = resolved;
        }
        // Every dependency below is read from MapBuilder fields, so only MapBuilder subclasses can
        // build.
        MapBuilder mapBuilder = (MapBuilder) this;
        mapBuilder.pendingExtensions = this.configs;
        mapBuilder.sessionRef = new AtomicReference<>(this.builderState);

        // false only for the first session built in this process (cold start)
        boolean warmStart = SessionWarmup.started.getAndSet(true);
        // The global Rx error handler is wrapped in a DelegatingErrorConsumer once per process, on
        // the first build only, so later builds do not stack wrappers.
        if (!warmStart) {
            ObjectConsumer delegatingErrorConsumer = RxErrors.handler;
            RxErrors.handler = new DelegatingErrorConsumer(delegatingErrorConsumer);
        }

        // Each injected field is checked before the graph is built. The registry field is passed
        // on without this check.
        NullChecks.checkInjected(Context.class, mapBuilder.context);
        NullChecks.checkInjected(Callback.class, mapBuilder.eventBus);
        NullChecks.checkInjected(Snapshot.class, mapBuilder.cameraManager);
        NullChecks.checkInjected(Map.class, mapBuilder.pendingExtensions);
        NullChecks.checkInjected(AtomicReference.class, mapBuilder.sessionRef);
        NullChecks.checkInjected(Set.class, mapBuilder.activeExtensions);

        // The graph is also the Session returned by default at the end of this method.
        ServiceGraph serviceGraph = new ServiceGraph(
                mapBuilder.context,
                mapBuilder.registry,
                mapBuilder.eventBus,
                mapBuilder.cameraManager,
                mapBuilder.pendingExtensions,
                mapBuilder.sessionRef,
                mapBuilder.activeExtensions
        );

        CompositeDisposable compositeDisposable = (CompositeDisposable) serviceGraph.disposables.get();
        int flags = ImmutableSequence.flags;
        // Capacity 3 covers the leading task, the plugin tasks and the trailing task, in that
        // order.
        ArgumentChecks.checkNonNegative(3, "expectedSize");
        ListBuilder taskList = new ListBuilder(3);
        taskList.add(serviceGraph.leadingTaskProvider.get());
        Iterable tasks = (Iterable) serviceGraph.pluginTasksProvider.get();
        // If the list has contents, each plugin task is added on its own; otherwise the whole
        // Iterable is added as one entry.
        if (taskList.contents != null) {
            for (Object task : tasks) {
                taskList.add(task);
            }
        } else {
            taskList.add(tasks);
        }
        taskList.add(serviceGraph.trailingTaskProvider.get());

        // The merged stream's values are ignored. Errors go to the default error consumer, and the
        // subscription is kept in the graph's disposables.
        AbstractStream stateLogger = AbstractStream.merge(taskList.build());
        EmptyConsumer emptyConsumer = RxDefaults.EMPTY_CONSUMER;
        MissingErrorConsumer onError = RxDefaults.ERROR_CONSUMER;
        NoOpAction onComplete = RxDefaults.EMPTY_ACTION;
        compositeDisposable.a(stateLogger.a(emptyConsumer, onError, onComplete));

        CompositeDisposable composite2 = (CompositeDisposable) serviceGraph.disposables.get();
        AbstractCompletable events = ((DefaultSessionService) serviceGraph.sessionServiceProvider.get()).observe();
        // Session service events are observed through this observer, and it is added to the
        // disposables as well.
        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        events.a(observer);
        composite2.a(observer);

        SessionOptions state = (SessionOptions) serviceGraph.optionsProvider.get();
        // Among the processor sources, only imageProcessorSource is attached here. It is attached
        // to the graph's image processor, and the attachment is kept as a disposable.
        if (state != null) {
            Source imageProcessorSource = state.imageProcessorSource;
            if (imageProcessorSource != null) {
                ((CompositeDisposable) serviceGraph.disposables.get()).a(DisposableAdapters.wrap(imageProcessorSource.attach((Session.Processor) serviceGraph.imageProcessor.getValue())));
            }
        }

        CompositeDisposable compositeDisposable4 = (CompositeDisposable) serviceGraph.disposables.get();
        AbstractStream streams = (AbstractStream) serviceGraph.streamsProvider.get();
        TextureViewSessionMapper action = new TextureViewSessionMapper(serviceGraph);

        // Integer.MAX_VALUE puts no limit on how many inner streams from the mapper run at once.
        compositeDisposable4.a(streams
                .flatMap(action, Integer.MAX_VALUE, AbstractStream.BUFFER_SIZE)
                .a(emptyConsumer, onError, onComplete));

        ((CompositeDisposable) serviceGraph.disposables.get()).a(DisposableAdapters.wrap((EventAggregator2) serviceGraph.aggregatorProvider.get()));

        long currentTimeMillis2 = System.currentTimeMillis();
        // With a start of 1000 ms and an end of 1045 ms, elapsed is 45, reported with start_type
        // "cold" on the first build and "warm" on later ones.
        long elapsed = currentTimeMillis2 - currentTimeMillis;
        String start = (!warmStart ? "cold" : "warm");

        Reporter reporter = (Reporter) serviceGraph.metricsReporterProvider.get();
        reporter.report(new HistogramMetric("session_build_latency", currentTimeMillis2, elapsed).withDimension("start_type", start));

        Reporter logger = (Reporter) serviceGraph.logReporterProvider.get();

        // The log record is built only when a real logger is configured, for example "Session
        // [cold] built in 45ms".
        if (!NoOpReporter.INSTANCE.equals(logger)) {
            String message = "Session [" + start + "] built in " + elapsed + "ms";
            Preconditions.checkNotNull(message, "message");
            logger.report(new LogRecord2(
                    LogLevel.INFO,
                    "DefaultSession",
                    message,
                    currentTimeMillis2
            ));
        }

        Extension.Registry registry = (Extension.Registry) serviceGraph.extensionRegistryProvider.get();
        // Without a registry the graph itself is returned.
        if (registry != null) {
            // Session's class name with nested-class separators turned into dots
            String sessionName = StringHelpers.replace(
                    StringHelpers.replace(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Session.class).toString(), " (Kotlin reflection is not available)", ""),
                    "$", ".");
            // The registry is asked to extend the graph, keyed by the Session class name.
            Extension.Point point = registry.extend(serviceGraph, sessionName, null);
            if (point != null) {
                ((CompositeDisposable) serviceGraph.disposables.get()).a(DisposableAdapters.wrap(point));
                Session extension = (Session) point.getValue();
                if (extension != null) {
                    // A non-null extension Session is returned in place of the graph.
                    return extension;
                }
            }
        }
        return serviceGraph;
    }

    @Override
    public Session.Builder configureLenses(Consumer value) {
        // A null configurator is rejected; the last one set wins.
        Preconditions.checkNotNull(value, "withBuilder");
        SessionOptions options = this.builderState;
        options.lensesConfigurator = value;
        return this;
    }

    @Override
    public Session.Builder configureWith(String key, String value) {
        // Both parts must be non-null, and a repeated key overwrites the earlier value.
        Preconditions.checkNotNull(key, "key");
        Preconditions.checkNotNull(value, "value");
        this.configs.put(key, value);
        return this;
    }

    @Override
    public Session.Builder apiToken(String value) {
        // Null is accepted. The token is read only when applicationInfo must be resolved from the
        // DEFAULT sentinel.
        this.apiToken = value;
        return this;
    }

    @Override
    public Session.Builder attachTo(ViewStub value) {
        // A null stub clears the stored stub and turns attaching off. A non-null stub must already
        // have a parent view, or throwIllegalStateWithValues is called and no builder is returned.
        if (value != null && value.getParent() == null) {
            MediaSdkAdapter.throwIllegalStateWithValues(value, "Expected ViewStub [", "] to have a non-null parent view!");
            return null;
        }
        SessionOptions options = this.builderState;
        options.viewStub = value;
        options.attachEnabled = (value != null);
        return this;
    }

    @Override
    public Session.Builder attachTo(ViewStub viewStub, boolean attachEnabled) {
        // Unlike the one-argument form, the stub here must be non-null, and the flag is stored
        // exactly as given.
        Preconditions.checkNotNull(viewStub, "viewStub");
        if (viewStub.getParent() == null) {
            MediaSdkAdapter.throwIllegalStateWithValues(viewStub, "Expected ViewStub [", "] to have a non-null parent view!");
            return null;
        }
        SessionOptions options = this.builderState;
        options.viewStub = viewStub;
        options.attachEnabled = attachEnabled;
        return this;
    }

    @Override
    public Session.Builder handleErrorsWith(Consumer value) {
        // The handler is used by build() when building fails. A SafeErrorConsumer is treated as if
        // none were set.
        Preconditions.checkNotNull(value, "errorHandler");
        SessionOptions options = this.builderState;
        options.errorHandler = value;
        return this;
    }

    @Override
    public Session.Builder imageProcessorSource(Source value) {
        // Each processor source setter rejects null and overwrites the earlier value in
        // builderState.
        Preconditions.checkNotNull(value, "value");
        this.builderState.imageProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder userProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
        this.builderState.userProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder locationProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
        this.builderState.locationProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder safeRenderAreaProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
        this.builderState.safeRenderAreaProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder mediaProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
        this.builderState.mediaProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder legalProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
        this.builderState.legalProcessorSource = value;
        return this;
    }

    @Override
    public Session.Builder audioProcessorSource(Source value) {
        Preconditions.checkNotNull(value, "value");
       builderState.audioProcessorSource = value;
        return this;
    }
}
