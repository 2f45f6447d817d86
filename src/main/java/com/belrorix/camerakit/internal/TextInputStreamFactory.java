/*
 * Maps a text input view to a stream created through Completable.create. It also supplies
 * bindTextInput, which wires a view's keyboard events to an input-state consumer and to an event
 * reporter.
 */
package com.belrorix.camerakit.internal;

public final class TextInputStreamFactory implements ValueMapper
{
    public final Completable source;
    public final ResultCallback3 eventReporterFactory;
    
    public TextInputStreamFactory(final Completable source, final ResultCallback3 eventReporterFactory) {
        this.source = source;
        this.eventReporterFactory = eventReporterFactory;
    }

    /**
     * Works in order. First it combines keyboard states with source, deduplicated, into
     * InputStateConsumer. Next it maps keyboard events through KeyboardStateMapper into
     * KeyboardEventReporter. Then it emits the view itself and attaches the shared
     * CompositeDisposable to the emitter. Both subscriptions exist before the view is emitted, and
     * emitter must be a SafeObserverEmitter or the cast fails.
     */
    public static final void bindTextInput(final Completable source, final TextInputView textInputView, final ResultCallback3 eventReporterFactory, final Producer emitter) {
        ParamChecks.checkParameter(emitter, "emitter");
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        final StreamSource keyboardStates = textInputView.events.ofType(KeyboardStateChanged.class);
        ParamChecks.checkExpression(source, "source1");
        Completable.combineLatest(PairCombiner.INSTANCE, keyboardStates, source).distinct().subscribeInto(new InputStateConsumer(textInputView), compositeDisposable);
        textInputView.events.ofType(KeyboardStateChanged.class).select(new KeyboardStateMapper(textInputView)).subscribeInto(new KeyboardEventReporter(eventReporterFactory), compositeDisposable);
        final SafeObserverEmitter safeEmitter = (SafeObserverEmitter) emitter;
        safeEmitter.onNext(textInputView);
        DisposableHelper.attach(safeEmitter, compositeDisposable);
    }

	@Override
	public final Object apply(Object o) {
		return createTextInputStream((TextInputView) o);
	}
    
    public final SafeObservable createTextInputStream(final TextInputView textInputView) {
        ParamChecks.checkParameter(textInputView, "textInputView");
        final Completable completable = this.source;
        final ResultCallback3 eventReporterFactory = this.eventReporterFactory;
        return Completable.create(new unnamed.TripleArgLambda(completable, textInputView, eventReporterFactory, 15));
    }
}
