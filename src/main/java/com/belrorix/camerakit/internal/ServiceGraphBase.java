package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.fennoro.datingapp.R;

import io.grpc.ManagedChannel;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The session side of the service graph: what buildSession reads from it (the session's
 * disposables, its tasks, its processor and the preview views it renders to, the session service,
 * the event aggregator and the reporters) and the Session the graph is. Each provider reads the
 * graph's inputs (ServiceGraph's fields) only when asked, so it may be created before them.
 */
public abstract class ServiceGraphBase extends LazyProcessorHolder implements Session, EventAggregatorDependencies {
    /** What the session holds until it is closed. */
    public final Provider disposables = new DoubleCheck(CompositeDisposable::new);
    /** The options the builder collected (may be null). */
    public final Provider optionsProvider = () -> graph().sharedRef.get();
    public final Provider extensionRegistryProvider = () -> graph().registryProvider.get();
    /** The session's processor, made on first use. */
    public final Lazy imageProcessor;
    /** The tasks that run for the whole session: they report the session's state only. */
    public final Provider leadingTaskProvider = new DoubleCheck(AbstractStream::empty);
    public final Provider pluginTasksProvider = new DoubleCheck(Collections::emptyList);
    public final Provider trailingTaskProvider = new DoubleCheck(AbstractStream::empty);
    public final Provider sessionServiceProvider;
    /** The preview views the processor renders to: one TextureView in place of the attached stub. */
    public final Provider streamsProvider = new DoubleCheck(() -> AbstractStream.defer(() -> {
        Object preview = inflatePreview();
        return preview == null ? AbstractStream.empty() : AbstractStream.just(preview);
    }));
    /**
     * Session metrics and logs: nothing reads them, so the metrics go nowhere and logs go to the log.
     * The aggregator the session closes has no stores and is never signalled to publish.
     */
    public final Provider aggregatorProvider = new DoubleCheck(() -> {
        EventStoreBuilder builder = EventStoreFactory.builder(this);
        return new EventAggregator2(builder.argumentCheck, AbstractStream.never(), (j62) (type, includeExtensionSpecificEvents) -> Boolean.FALSE, null, builder.storeMap, builder.batchLimit, builder.sizeLimit);
    });
    public final Provider metricsReporterProvider = new DoubleCheck(() -> NoOpReporter.INSTANCE);
    public final Provider logReporterProvider = new DoubleCheck(() -> (Reporter) ServiceGraphBase::log);
    /** The session's lenses component; its lenses come from the lens server the settings name. */
    public final Provider lensesProvider = new DoubleCheck(() -> new AppComponent(graph().context,
            (DisposableWrapper) graph().requestProvider.get(), (CompositeDisposable) disposables.get(), graph().imageProcessor,
            this.remoteServiceProvider));
    public final Provider adjustmentsProvider = new DoubleCheck(() -> AdjustmentsComponent.Noop.INSTANCE);
    /** The schedulers of the session's remote services and metrics, under the names their readers use. */
    public final Provider schedulersProviderRef = () -> graph().requestProvider.get();
    public final Provider disposableWrapperProvider = schedulersProviderRef;
    public final Provider schedulers = schedulersProviderRef;
    /**
     * The channel to the camera kit's remote services (the lens repository's and the configs'): the
     * server that the setting camerakit_lens_server_target names, shut down when the session closes.
     */
    public final Provider remoteServiceProvider = new DoubleCheck(() -> {
        ChannelDescriptor channel = ChannelDescriptor.forTarget(graph().context.getString(R.string.camerakit_lens_server_target));
        ((CompositeDisposable) disposables.get()).add(Disposable.fromAction(((ManagedChannel) channel.delegate)::shutdown));
        return channel;
    });
    /** The session's configs, asked of the remote services' config call (and cached in the app's files). */
    public final Provider cofConfigurationMapProvider = new DoubleCheck(() -> SessionModule.createCofConfigurationMap(null,
            remoteServiceProvider, (Snapshot) graph().snapshotProvider.get(), (Callback) graph().callbackSupplier.get(),
            NoNetworkTransformerProvider.INSTANCE, (DisposableWrapper) graph().requestProvider.get(), graph().context));
    /**
     * The session's legal processor: prompts the legal source the builder was given shows, else the
     * camera kit's own prompt activities, with the legal prompt the configs hold. No pre-prompt
     * variant is chosen.
     */
    public final Provider legalProcessorProvider = new DoubleCheck(() -> {
        ReactiveSource variantFlag = ReactiveSource.just(Boolean.FALSE);
        SessionOptions options = (SessionOptions) optionsProvider.get();
        Source source = options != null ? options.legalProcessorSource : null;
        if (source == null) {
            source = new DefaultLegalProcessorSource(graph().context, (Reporter) metricsReporterProvider.get(),
                    (Reporter) logReporterProvider.get(), variantFlag);
        }
        SourceLegalProcessor processor = new SourceLegalProcessor(source, (SpinData) cofConfigurationMapProvider.get(),
                variantFlag, graph().context.getResources(),
                new SchedulersModule(new Request("DefaultLegalProcessor"), ((DisposableWrapper) graph().requestProvider.get()).source));
        ((CompositeDisposable) disposables.get()).add(processor);
        return processor;
    });
    private final AtomicBoolean closed = new AtomicBoolean();

    protected ServiceGraphBase() {
        this.imageProcessor = LazyKt.lazy(() -> new SessionProcessor(legalProcessorProvider));
        this.processor = this.imageProcessor;
        this.sessionServiceProvider = new DoubleCheck(() -> new DefaultSessionService(graph().sharedRef, this.imageProcessor));
    }

    private ServiceGraph graph() {
        return (ServiceGraph) this;
    }

    private static void log(Object record) {
        if (record instanceof LogRecord2) {
            LogRecord2 logRecord = (LogRecord2) record;
            Logger3.INSTANCE.log(logRecord.tag, logRecord.message);
        } else {
            Logger3.INSTANCE.log("DefaultSession", String.valueOf(record));
        }
    }

    /**
     * Puts a TextureView in place of the options' view stub when the session is to attach to it;
     * null otherwise (no preview).
     */
    private Object inflatePreview() {
        SessionOptions options = (SessionOptions) optionsProvider.get();
        if (options == null || !options.attachEnabled || options.viewStub == null) {
            return null;
        }
        ViewStub stub = options.viewStub;
        if (!(stub.getParent() instanceof ViewGroup)) {
            Logger3.INSTANCE.d("DefaultSession", "Expected ViewStub [" + stub + "] to have a non-null parent view!");
            return null;
        }
        ViewGroup parent = (ViewGroup) stub.getParent();
        TextureView preview = new TextureView(stub.getContext());
        if (stub.getInflatedId() != android.view.View.NO_ID) {
            preview.setId(stub.getInflatedId());
        }
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        if (stub.getLayoutParams() != null) {
            parent.addView(preview, index, stub.getLayoutParams());
        } else {
            parent.addView(preview, index);
        }
        return preview;
    }

    @Override
    public AdjustmentsComponent getAdjustments() {
        return (AdjustmentsComponent) adjustmentsProvider.get();
    }

    @Override
    public LensesComponent getLenses() {
        return (LensesComponent) lensesProvider.get();
    }

    @Override
    public Session.Processor getProcessor() {
        return (Session.Processor) imageProcessor.getValue();
    }

    /** Ends everything the session started; a second close does nothing. */
    @Override
    public void close() throws IOException {
        if (closed.compareAndSet(false, true)) {
            ((CompositeDisposable) disposables.get()).dispose();
            if (imageProcessor.isInitialized()) {
                ((SessionProcessor) imageProcessor.getValue()).close();
            }
        }
    }
}
