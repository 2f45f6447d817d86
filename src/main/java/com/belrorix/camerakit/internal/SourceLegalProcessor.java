/*
 * Legal-prompt processor that routes every request through Source.attach, using a
 * LegalProcessorImpl that carries a request-update policy, a result consumer and a default result.
 * observe uses policy NEVER and stays attached until its Closeable is closed. waitFor wraps its
 * consumer with a reference to its own attachment. subscribe exposes results as a stream with
 * policy WHEN_DISMISSED_OR_MISSING and Accepted as the default result. Attachments from observe
 * are added to compositeDisposable, and the latest waitFor attachment is held in activeDisposable,
 * so dispose detaches both kinds.
 */
package com.belrorix.camerakit.internal;

import android.content.res.Resources;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.Source;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

import unnamed.ClosingConsumer;
import unnamed.DispatchingAction;
import unnamed.EmittingConsumer;
import unnamed.DispatchingSupplier;

public final class SourceLegalProcessor implements LegalProcessor, SubscriptionConsumer, Disposable {

    public final Source source;
    public final SpinData sessionProvider;
    public final ReactiveSource lensSource;
    public final Resources resources;
    public final SchedulersModule schedulers;
    public final AtomicDisposable3 activeDisposable;
    public final CompositeDisposable compositeDisposable;
    public final ObservableDefer sourceObservable;

    public SourceLegalProcessor(
            Source source,
            SpinData sessionProvider,
            ReactiveSource lensSource,
            Resources resources,
            SchedulersModule schedulers
    ) {
        this.source = source;
        this.sessionProvider = sessionProvider;
        this.lensSource = lensSource;
        this.resources = resources;
        this.schedulers = schedulers;
        activeDisposable = new AtomicDisposable3(EmptyQueue.INSTANCE);
        compositeDisposable = new CompositeDisposable();
        // Deferred, so nothing is built until the first subscription; DispatchingSupplier is
        // handed this processor.
        sourceObservable = ObservableStream.defer(new DispatchingSupplier(this, 7));
    }

    /**
     * Combines the lens source's states, mapped through BooleanToValueMapper and filtered by
     * ValueFilter, with the latest session configs. It then switches to the stream
     * SourceSwitchMapper builds for each pair and maps the output through SourceResultMapper.
     * switchMap drops the previous inner stream whenever a new pair arrives. firstElement makes
     * the result end after its first value.
     */
    public static final SubscriptionConsumer createSourceObservable(SourceLegalProcessor processor) {
        SharedObservable source1 = processor.sessionProvider.configs;
        AbstractStream lensStates = processor.lensSource.toObservable().map(BooleanToValueMapper.instance).filter(ValueFilter.INSTANCE);
        Preconditions.checkNotNullValue(source1, "source1");
        return ObservableStream.combineLatest(PairCombiner.INSTANCE, lensStates, source1).switchMap(new SourceSwitchMapper(processor)).map(new SourceResultMapper(processor)).firstElement().toObservable();
    }

    @Override
    public final void dispose() {
        // Disposes both holders: the current waitFor attachment and all attachments made by
        // observe.
        DisposableHelper.dispose(activeDisposable.disposable);
        compositeDisposable.dispose();
    }

    @Override
    public final Closeable connectInput(Input input) {
        Preconditions.checkNotNullParameter(input, "input");
        return new unnamed.DispatchingCloseable(29);
    }

    @Override
    public final Closeable observe(Consumer consumer) {
        Preconditions.checkNotNullParameter(consumer, "onResult");
        Source source = this.source;
        Input.RequestUpdate requestUpdate =
                Input.RequestUpdate.NEVER;
        Input.Result.Missing missing =
                Input.Result.Missing.INSTANCE;
        unnamed.ForwardingConsumer consumer2 = new unnamed.ForwardingConsumer(consumer, 1);
        // The attachment is recorded in compositeDisposable so dispose closes it. It is also
        // returned, so the caller can close it earlier.
        Closeable closeable = source.attach(new LegalProcessorImpl(this, requestUpdate, consumer2, missing));
        compositeDisposable.add(CloseableDisposables.fromCloseable(closeable));
        return closeable;
    }

    @Override
    public final boolean isDisposed() {
        // Reports disposed only when both the waitFor slot and the composite are disposed.
        return DisposableHelper.isDisposed((Disposable) activeDisposable.disposable.get()) && compositeDisposable.disposed;
    }

    @Override
    public final void waitFor(Input.RequestUpdate requestUpdate, Consumer consumer) {
        Preconditions.checkNotNullParameter(requestUpdate, "requestUpdate");
        Preconditions.checkNotNullParameter(consumer, "onResult");
        // The reference must exist before attach so ClosingConsumer can hold it. It starts as a
        // placeholder Closeable and is filled with the real attachment once attach returns.
        ObjectRef closeableRef = new ObjectRef();
        closeableRef.element = new unnamed.DispatchingCloseable(28);
        Source source = this.source;
        Input.Result.Missing missing =
                Input.Result.Missing.INSTANCE;
        ClosingConsumer closingConsumer = new ClosingConsumer(closeableRef, consumer);
        Closeable closeable = source.attach(new LegalProcessorImpl(this, requestUpdate, closingConsumer, missing));
        closeableRef.element = closeable;
        AtomicDisposable3 atomicDisposable3 = this.activeDisposable;
        SubscriptionWrapper subscriptionWrapper = CloseableDisposables.fromCloseable(closeable);
        // DisposableHelper.set disposes any attachment a previous waitFor left in the slot, so
        // only the latest wait stays attached.
        DisposableHelper.set(atomicDisposable3.disposable, subscriptionWrapper);
    }

    public static final void emptyAction() {}

    /**
     * Closes the attachment held in closeableRef before passing the result on, so the consumer
     * runs after detaching. If the close fails, delivery is skipped and the error is rethrown
     * unchecked.
     */
    public static final void closeAndDeliver(ObjectRef closeableRef, Consumer consumer, Input.Result result) {
        try {
            ((Closeable) closeableRef.element).close();
            consumer.accept(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void deliver(Consumer consumer, Input.Result result) {
        consumer.accept(result);
    }

    /**
     * Attaches for the lifetime of the subscriber and emits each result through EmittingConsumer.
     * It then hands the subscriber a SubscriptionWrapper around an action that holds the
     * attachment.
     */
    @Override
    public final void subscribe(Subscriber5 observer) {
        Preconditions.checkNotNullParameter(observer, "observer");
        Source source = this.source;
        Input.RequestUpdate requestUpdate =
                Input.RequestUpdate.WHEN_DISMISSED_OR_MISSING;
        Input.Result.Accepted accepted =
                Input.Result.Accepted.INSTANCE;
        EmittingConsumer resultConsumer = new EmittingConsumer(observer);
        Closeable closeable = source.attach(new LegalProcessorImpl(this, requestUpdate, resultConsumer, accepted));
        DispatchingAction closeAction = new DispatchingAction(closeable, 2);
        Preconditions.checkNotNullParameter(closeAction, "action");
        observer.onSubscribe(new SubscriptionWrapper(closeAction));
    }

    public static final void emitResult(Subscriber5 observer, Input.Result result) {
        // A null result fails checkNotNull before it reaches the observer.
        Preconditions.checkNotNull(result);
        observer.onNext(result);
    }

    /**
     * Closes the attachment and returns Unit, so the method can serve as a Kotlin function
     * returning Unit. An exception from close is rethrown unchecked.
     */
    public static final Unit closeSource(Closeable closeable) {
        try {
            closeable.close();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void emptyClose() {}

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
