/*
 * Builds a lens core whose event stream and session come from two lazy values, and whose client
 * listener can be installed on the native core manager wrapper. The constructor seeds a
 * ValueSubject with InitialState and replays the media-picker force-show configuration value into
 * a SharedStream. It then creates two LensCoreInitializer-backed lazy values, with index 0 read by
 * getEvents and index 1 read by getSession. As its last step it posts an IndexedAction through the
 * context. createEventSource derives events from the subject's states, createLensCore builds a
 * DefaultLensSession, and setUpListener attaches clientInterfaceListener to a wrapper.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import unnamed.IndexedAction;
import unnamed.LensCoreInitializer;

public final class DefaultLensCore implements LensCore {
    public final LazyValue eventSourceProvider;
    public final ValueSubject subject;
    public final SystemUiElementsPositionProvider systemUiElementsPositionProvider;
    public final LensClientInterfaceListener clientInterfaceListener;
    public final LazyValue lensCoreProvider;
    public final LensCoreContext context;
    public final SharedStream mediaPickerVisibility;

    public DefaultLensCore(SystemUiElementsPositionProvider positionProvider, Component component, LensCoreContext lensCoreContext) {
        Preconditions.checkNotNullParameter(positionProvider, "systemUiElementsPositionProvider");
        Preconditions.checkNotNullParameter(component, "configurationRepository");
        this.context = lensCoreContext;
        this.systemUiElementsPositionProvider = positionProvider;
        ValueSubject valueSubject = new ValueSubject(InitialState.INSTANCE);
        valueSubject.prepare();
        this.subject = valueSubject;
        int i = 0;
        EventStream mapFlowableObservable = component.repositoryFor(ConfigurationScope.DEFAULT).observe(DefaultConfigurationValues.MEDIA_PICKER_FORCE_SHOW_ALL_MEDIAS);
        ReplayableObservable source = mapFlowableObservable.replay();
        ArgumentChecks.requirePositive(16, "initialCapacity");
        this.mediaPickerVisibility = new SharedStream(source);
        // Each initializer receives this instance and is wrapped in a lazy value, so nothing it
        // builds exists until the first getValue call on that provider.
        LensCoreInitializer eventSourceInitializer = new LensCoreInitializer(this, i);
        this.eventSourceProvider = CheckedFactory.createChecked(eventSourceInitializer, "initializer", eventSourceInitializer);
        LensCoreInitializer lensCoreInitializer = new LensCoreInitializer(this, 1);
        this.lensCoreProvider = CheckedFactory.createChecked(lensCoreInitializer, "initializer", lensCoreInitializer);
        this.clientInterfaceListener = new LensClientInterfaceListener(this);
        // This comes last, so every field, clientInterfaceListener included, is assigned before an
        // action holding this instance is handed to the context.
        lensCoreContext.postAndAddToDispose(new IndexedAction(this, 4));
    }

    public static final EventStream createEventSource(DefaultLensCore lensCore) {
        ValueSubject valueSubject = lensCore.subject;
        valueSubject.getClass();
        // Each value of the subject is switch-mapped through EventMapper for this core, and the
        // resulting stream is composed with the shared EmitterCache transformer.
        return new HiddenStream(valueSubject).switchMap(new EventMapper(lensCore)).compose(EmitterCache.INSTANCE);
    }

    public static final LensSessionContract createLensCore(DefaultLensCore lensCore) {
        DefaultLensSession session = new DefaultLensSession(lensCore.context);
        // A new session is built and logged on every call; this method keeps no reuse of its own.
        Logger.INSTANCE.log("DefaultLensCore", "Created: " + session);
        return session;
    }

    public static final Unit setUpListener(DefaultLensCore lensCore, LSCoreManagerWrapper lsCoreManagerWrapper) {
        Preconditions.checkNotNullParameter(lsCoreManagerWrapper, "$this$postAndAddToDispose");
        // The lens core's single listener is installed on the wrapper. Unit.INSTANCE is
        // returned as a fixed result.
        lsCoreManagerWrapper.setClientInterfaceListener(lensCore.clientInterfaceListener);
        return Unit.INSTANCE;
    }

    @Override // com.belrorix.camerakit.internal.LensCore
    public final EventStream getEvents() {
        // The lazy value is checked for non-null before the cast, so a null from the initializer
        // fails here and not in a caller. getSession has no such check.
        Object value = this.eventSourceProvider.getValue();
        Preconditions.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventStream) value;
    }

    @Override // com.belrorix.camerakit.internal.LensCore
    public final LensSessionContract getSession() {
        return (LensSessionContract) this.lensCoreProvider.getValue();
    }
}
