/*
 * Connects media inputs to a lens processing stream in one of two modes, chosen by directInput. In
 * direct mode one input is kept in connectedInput under lock, and awaitInput blocks on
 * inputChanged until an input appears or its emitter's disposable check passes. connectInput and
 * signalWaiting signal that condition, and disconnectInput clears the slot. Otherwise each
 * connectInput call pairs the shared inputs processor with upstream and binds the input, returning
 * the subscription as a Closeable. connect maps upstream through ProcessorOutputMapper.
 * processInputs builds a stream from ProcessorInputAwait on the fallback scheduler before applying
 * MediaRequirementsMapper.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.dw5;
import unnamed.ProcessorInputAwait;
import unnamed.u92;
import unnamed.ProcessorInputDisconnector;

public final class DefaultLensMediaProcessor implements MediaProcessor, ProcessorStream {
    public final Source source;

    public final AbstractStream upstream;

    /**
     * When true, connectInput stores the input in connectedInput and returns a
     * ProcessorInputDisconnector. When false, it subscribes through the inputs processor and
     * leaves connectedInput untouched.
     */
    public final boolean directInput;

    public final SchedulersModule schedulers;

    /**
     * Holds the single direct-mode input or null. connectInput and disconnectInput change it only
     * while lock is held.
     */
    public final AtomicReference connectedInput;

    public final ReentrantLock lock;

    /**
     * Bound to lock. connectInput signals it after storing an input, and signalWaiting signals it
     * only while no input is connected.
     */
    public final Condition inputChanged;

    public final e45 inputs;

    public DefaultLensMediaProcessor(Source source, AbstractStream upstream, boolean directInput, SchedulersModule schedulers) {
        this.source = source;
        this.upstream = upstream;
        this.directInput = directInput;
        this.schedulers = schedulers;
        this.connectedInput = new AtomicReference<>();
        this.lock = new ReentrantLock();
        this.inputChanged = this.lock.newCondition();
        u92 initializer = new u92(11);
        this.inputs = CheckedFactory.createChecked(initializer, "initializer", initializer);
    }

    // Waits until an input is connected or the emitter gets disposed, then emits the input.
    public static final void awaitInput(DefaultLensMediaProcessor processor, CreatedStreamEmitter emitter) throws InterruptedException {
        en2.d(emitter, "emitter");
        dw5 onDispose = new dw5(processor, 11);
        en2.d(onDispose, "action");
        CallbackDisposable disposable = new CallbackDisposable(onDispose);
        SafeObserverEmitter createEmitter = (SafeObserverEmitter) emitter;
        AtomicDisposables.b(createEmitter, disposable);
        ReentrantLock lock = processor.lock;
        lock.lock();
        try {
            // The loop rechecks both conditions after every wake-up, so spurious wake-ups just
            // loop again. It ends once AtomicDisposables.a is true for the emitter's disposable or
            // an input is present.
            while (!AtomicDisposables.a((StreamDisposable) createEmitter.get()) && processor.connectedInput.get() == null) {
                processor.inputChanged.await();
            }
        } finally {
            lock.unlock();
        }
        // Read again after the lock is released, so an input cleared in between is not emitted. If
        // the wait ended with no input, nothing is emitted.
        MediaProcessor.Input input = (MediaProcessor.Input) processor.connectedInput.get();
        if (input != null) {
            createEmitter.a(input);
        }
    }

    public static final MulticastProcessor createInputs() {
        MulticastProcessor inputs = new MulticastProcessor(AbstractStream.BUFFER_SIZE);
        inputs.d();
        return inputs;
    }

    @Override
    public final AbstractStream observe() {
        return ProcessorStreamDefaults.observe(this);
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        en2.d(input, "input");
        if (this.directInput) {
            ReentrantLock lock = this.lock;
            lock.lock();
            try {
                AtomicReference connectedInput = this.connectedInput;
                // Only one input may be connected at a time.
                while (!connectedInput.compareAndSet(null, input)) {
                    if (connectedInput.get() != null) {
                        throw new IllegalStateException("MediaProcessor does not support multiple concurrent inputs.");
                    }
                }
                // Wakes every thread blocked in awaitInput so it rechecks and can pick up the new
                // input.
                this.inputChanged.signalAll();
            } finally {
                lock.unlock();
            }
            return new ProcessorInputDisconnector(3, this, input);
        }
        MulticastProcessor value = (MulticastProcessor) this.inputs.getValue();
        ObservableFromPublisher inputObservable = new ObservableFromPublisher(value);
        // Each call builds its own subscription. AbstractStream.a joins the inputs stream with
        // upstream using PairingFunction.a, j applies InputBinding for this input, and the
        // subscription from a(...) is wrapped as a Closeable.
        return DisposableConversions.toCloseable(AbstractStream.a(PairingFunction.a, inputObservable, this.upstream).j(new InputBinding(input)).a(n72.d, n72.e, n72.c));
    }

    @Override
    public final StreamDisposable connect() {
        return this.upstream.j(new ProcessorOutputMapper(this)).a(n72.d, n72.e, n72.c);
    }

    public final AbstractStream processInputs(ObservableSupplier observableSupplier) {
        // ProcessorInputAwait gets this processor and 0. b applies fallbackScheduler, and then j
        // applies MediaRequirementsMapper with the given supplier.
        return AbstractStream.a(new ProcessorInputAwait(this, 0)).b(this.schedulers.fallbackScheduler).j(new MediaRequirementsMapper(observableSupplier));
    }

    // Clears the connected input if it is still the given one.
    public static final void disconnectInput(DefaultLensMediaProcessor processor, MediaProcessor.Input input) {
        Lock lock = processor.lock;
        lock.lock();
        try {
            AtomicReference connectedInput = processor.connectedInput;
            boolean removed;
            while (true) {
                // Compares by identity. If another input has replaced this one, the swap fails and
                // the get check ends the loop with removed false, leaving the newer input
                // connected. The loop repeats only while the slot still holds this input.
                if (connectedInput.compareAndSet(input, null)) {
                    removed = true;
                    break;
                }
                if (connectedInput.get() != input) {
                    removed = false;
                    break;
                }
            }
            if (!removed) {
                // Clearing an input that is already gone or replaced is tolerated: it is only
                // logged, not thrown.
                Logger3.INSTANCE.d("DefaultLensMediaProcessor", "Closed already.");
            }
        } finally {
            lock.unlock();
        }
    }

    public static final pd5 signalWaiting(DefaultLensMediaProcessor processor) {
        ReentrantLock lock = processor.lock;
        lock.lock();
        try {
            // Signals only when no input is connected, so threads blocked in awaitInput wake up to
            // recheck their emitter's disposable.
            if (processor.connectedInput.get() == null) {
                processor.inputChanged.signalAll();
            }
        } finally {
            lock.unlock();
        }
        return pd5.a;
    }
}
