/*
 * Feeds audio into a lens-core audio processor. subscribeProcessor subscribes an observer to the
 * disposables Completable, keeps it in inputDisposable, and then publishes the processor through
 * processorState. attachSource attaches the Source to inputHandler and stores the resulting
 * disposable on an emitter. connectInput lets a caller feed its own Input: it disposes a live
 * attachment, connects the Input, and returns a Closeable that restores the attachment on close.
 * detachSource clears both the state and the attachment slot.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.IOException;
import java.util.Objects;

import kotlin.Unit;

import unnamed.CompositeDelegate;
import unnamed.ReleaseAction;

public final class LensAudioProcessor implements ResultCallback3, AudioProcessor {

    public final AtomicDisposable3 pendingDisposable;
    public final Completable disposables;
    public final AtomicDisposable3 inputDisposable;
    public final Source source;
    public final InputHandler inputHandler;
    /**
     * Starts absent. It holds a PresentOptional of the processor after subscribeProcessor, and is
     * absent again after detachSource.
     */
    public final StateRelay processorState;


    public LensAudioProcessor(Source source) {
        this.source = source;
        this.processorState = StateRelays.of(AbsentOptional.INSTANCE).build();
        // EmptyQueue.INSTANCE stands in the slot when no observer is stored.
        this.inputDisposable = new AtomicDisposable3(EmptyQueue.INSTANCE);
        this.pendingDisposable = new AtomicDisposable3(EmptyQueue.INSTANCE);
        this.disposables = CompletionSource.create(new CompositeDelegate(this, 13));
        this.inputHandler = new InputHandler(this);
    }

    public static final void closeInput(AudioProcessor.Input input, Closeable closeable, boolean wasAttachedToSource, Disposable
            disposable, LensAudioProcessor self) throws IOException {
        Logger3.INSTANCE.log("DefaultLensAudioProcessor", "connectInput(" + input + "), close");
        closeable.close();
        if (wasAttachedToSource) {
            Disposable current = (Disposable) self.inputDisposable.disposable.get();
            // The slot is read the same way as in connectInput, with DISPOSED treated as the
            // placeholder. Resubscription happens only if the slot still holds the disposable
            // connectInput disposed; a newer one stored in the meantime is left alone.
            if (Preconditions.areEqual((Object) disposable, (Object) (current == DisposableHelper
                    .DISPOSED ? EmptyQueue.INSTANCE : current))) {
                AtomicDisposable3 inputDisposable = self.inputDisposable;
                CompletionSource completion = (CompletionSource) self.disposables;
                AtomicDisposableObserver observer = new AtomicDisposableObserver();
                // A fresh observer is subscribed to disposables and stored in the slot, replacing
                // the one disposed when the input was connected.
                completion.subscribe(observer);
                DisposableHelper.set(inputDisposable.disposable, observer);
            }
        }
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {

        Preconditions.checkNotNull((Object) input, "input");
        Disposable disposable = (Disposable) this.inputDisposable.disposable.get();
        // A slot marked DISPOSED is handled as the EmptyQueue placeholder.
        Disposable maybeDisposed = disposable == DisposableHelper.DISPOSED ? EmptyQueue.INSTANCE : disposable;
        boolean wasAttachedToSource = false;
        if (maybeDisposed != null) {
            // Only a live disposable is disposed and counted as attached. Otherwise
            // wasAttachedToSource stays false, and closing the returned Closeable will not
            // resubscribe.
            if (!maybeDisposed.isDisposed()) {
                maybeDisposed.dispose();
                wasAttachedToSource = true;
            }
        }

        Logger3.INSTANCE.log("DefaultLensAudioProcessor", "connectInput(" + input + "), wasAttachedToSource = " +
                "" + wasAttachedToSource);
        Closeable inputCloseable = inputHandler.connectInput(input);

        // wasAttachedToSource is assigned twice, so the lambda needs this single-assignment copy.
        boolean attached = wasAttachedToSource;
        Closeable closeable = () -> {
            closeInput(input, inputCloseable, attached, maybeDisposed, this);
        };
        return closeable;
    }

    public static final void attachSource(LensAudioProcessor self, ResultCallback2 emitter) {
        Preconditions.checkNotNull((Object) emitter, "emitter");
        // source.attach returns a Closeable, which is wrapped as a disposable and stored on the
        // emitter.
        StreamSubscription disposable = DisposableAdapters.fromCloseable(self.source.attach(self.inputHandler));
        DisposableHelper.set((DisposableHolder) emitter, disposable);
    }

    public final Completable bindProcessor(LensCoreAudioProcessor lensCoreAudioProcessor) {

        Preconditions.checkNotNull((Object) lensCoreAudioProcessor, "lensCoreAudioProcessor");
        return CompletionSource.create((CompletableOnSubscribe) emitter -> subscribeProcessor(this,
                lensCoreAudioProcessor, (ResultCallback2) emitter));
    }

    public static final void subscribeProcessor(LensAudioProcessor self, LensCoreAudioProcessor lensCoreAudioProcessor,
                                                ResultCallback2 emitter) {

        Preconditions.checkNotNull((Object) emitter, "emitter");
        ReleaseAction action = new ReleaseAction(self, 28);
        Preconditions.checkNotNull((Object) action, "action");
        SubscriptionWrapper release = new SubscriptionWrapper(action);
        CompletionSource completion = (CompletionSource) self.disposables;
        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        completion.subscribe(observer);
        DisposableHelper.set(self.inputDisposable.disposable, observer);
        Disposable[] parts = new Disposable[]{release, observer};
        // The release wrapper and the observer are held together in one composite that is stored
        // on the emitter.
        CompositeDisposable composite = new CompositeDisposable(parts);
        DisposableHelper.set((DisposableHolder) emitter, composite);
        StateRelay relay = self.processorState;
        // Objects.requireNonNull throws NullPointerException for a null processor before the state
        // changes.
        PresentOptional present = new PresentOptional(Objects.requireNonNull(lensCoreAudioProcessor));
        relay.accept(present);
    }

    public static final Unit detachSource(LensAudioProcessor self) {
        self.processorState.accept(AbsentOptional.INSTANCE);
        // Puts the placeholder back in the attachment slot after the state has been set to absent.
        DisposableHelper.set(self.inputDisposable.disposable, EmptyQueue.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o) {
        // Entry point that casts its argument to LensCoreAudioProcessor and returns the
        // Completable from bindProcessor.
        return bindProcessor((LensCoreAudioProcessor) o);
    }
}
