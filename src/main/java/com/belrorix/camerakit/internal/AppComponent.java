package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import com.fennoro.datingapp.R;

import io.grpc.ManagedChannel;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * The lenses component of a session with the slots DefaultLensesComponent reads. Its lens list
 * comes per group from the lens server that the string setting camerakit_lens_server_target names;
 * what it starts hangs off a dispose-on-close group inside the session's disposables, so closing
 * either ends it. The slots only the processor reads and whose sources this graph does not hold
 * answer UnsupportedOperationException.
 */
public final class AppComponent extends DefaultLensesComponent {
    /** This component until close() clears it. */
    public final AtomicReference instanceReference = new AtomicReference(this);
    public final Provider disposeOnCloseProvider;
    /** Per group id, the lenses of that group from the lens server (a LensQuerySource). */
    public final Provider lensResultCallbackProvider;
    public final Provider preferencesStoreProvider;
    /** The lens held as applied, and the one handed back to be removed. */
    public final Provider appliedLensesProvider = new DoubleCheck(BehaviorLensRepository::new);
    public final Provider removedLensesProvider = new DoubleCheck(BehaviorLensRepository::new);
    public final Provider scopeStateProvider = new DoubleCheck(ScopeState::new);
    /** The launch data of the lenses the processor applies or warms up. */
    public final Provider processorSettingProvider = new DoubleCheck(InMemoryLaunchDataStore::new);

    public final Provider scopeEventsProvider = unbound("scope events");
    public final Provider lensEventsProvider = unbound("lens events");
    public final Provider lensEventConsumerProvider = unbound("lens event consumer");
    public final Provider lifecycleProvider = unbound("camera use case");
    public final Provider processorDependencyProvider = unbound("main lens repository");
    public final Provider streamingTriggerProvider = unbound("streaming trigger");
    public final Provider firstProcessorSourceProvider = unbound("image processor");
    public final Provider secondProcessorSourceProvider = unbound("audio processor");
    public final Provider thirdProcessorSourceProvider = unbound("user processor");
    public final Provider fourthProcessorSourceProvider = unbound("location processor");
    public final Provider fifthProcessorSourceProvider = unbound("safe render area processor");
    public final Provider firstStreamingComponentProvider = unbound("streaming component 1");
    public final Provider secondStreamingComponentProvider = unbound("streaming component 2");
    public final Provider thirdStreamingComponentProvider = unbound("streaming component 3");
    public final Provider fourthStreamingComponentProvider = unbound("streaming component 4");
    public final Provider fifthStreamingComponentProvider = unbound("streaming component 5");
    public final Provider firstEagerSourceProvider = unbound("eager source 1");
    public final Provider secondEagerSourceProvider = unbound("eager source 2");
    public final Provider thirdEagerSourceProvider = unbound("eager source 3");
    public final Provider fourthEagerSourceProvider = unbound("eager source 4");
    public final Provider fifthEagerSourceProvider = unbound("eager source 5");
    public final Provider sixthEagerSourceProvider = unbound("eager source 6");
    public final Provider seventhEagerSourceProvider = unbound("eager source 7");
    public final Provider eighthEagerSourceProvider = unbound("eager source 8");
    public final Provider ninthEagerSourceProvider = unbound("eager source 9");
    public final Provider tenthEagerSourceProvider = unbound("eager source 10");
    public final Provider eleventhEagerSourceProvider = unbound("eager source 11");
    public final Provider twelfthEagerSourceProvider = unbound("eager source 12");
    public final Provider thirteenthEagerSourceProvider = unbound("eager source 13");
    public final Provider fourteenthEagerSourceProvider = unbound("eager source 14");
    public final Provider fifteenthEagerSourceProvider = unbound("eager source 15");
    public final Provider sixteenthEagerSourceProvider = unbound("eager source 16");
    public final Provider seventeenthEagerSourceProvider = unbound("eager source 17");
    public final Provider eighteenthEagerSourceProvider = unbound("eager source 18");
    public final Provider nineteenthEagerSourceProvider = unbound("eager source 19");
    public final Provider twentiethEagerSourceProvider = unbound("eager source 20");
    public final Provider twentyFirstEagerSourceProvider = unbound("eager source 21");
    public final Provider twentySecondEagerSourceProvider = unbound("eager source 22");
    public final Provider twentyThirdEagerSourceProvider = unbound("eager source 23");
    public final Provider twentyFourthEagerSourceProvider = unbound("eager source 24");
    public final Provider firstEagerSourceSetProvider = unbound("eager source set 1");
    public final Provider secondEagerSourceSetProvider = unbound("eager source set 2");

    private final DisposableWrapper schedulers;

    /**
     * @param context whose string setting names the lens server and whose preferences hold the lens
     *     preferences
     * @param schedulers the session's schedulers
     * @param sessionDisposables what the session disposes on close
     */
    public AppComponent(Context context, DisposableWrapper schedulers, CompositeDisposable sessionDisposables) {
        this.schedulers = schedulers;
        this.disposeOnCloseProvider = new DoubleCheck(() -> {
            CompositeDisposable disposeOnClose = new CompositeDisposable();
            sessionDisposables.add(disposeOnClose);
            return disposeOnClose;
        });
        this.lensResultCallbackProvider = new DoubleCheck(() -> {
            // One channel to the lens server for the component, shut down when it closes.
            ChannelDescriptor channel = ChannelDescriptor.forTarget(context.getString(R.string.camerakit_lens_server_target));
            ((CompositeDisposable) disposeOnCloseProvider.get()).add(Disposable.fromAction(((ManagedChannel) channel.delegate)::shutdown));
            SchedulersModule modules = new SchedulersModule(new Request("DefaultLensesComponent"), schedulers.source);
            DefaultLensScheduler lensSchedulers = new DefaultLensScheduler(modules.backgroundScheduler, modules.singleScheduler);
            return (ResultCallback3) groupId -> new LensQuerySource((String) groupId, channel,
                    lensSchedulers, NoNetworkTransformerProvider.INSTANCE, LensClock.INSTANCE);
        });
        this.preferencesStoreProvider = new DoubleCheck(() ->
                new PreferencesStore(context.getSharedPreferences("camerakit_lenses_preferences", Context.MODE_PRIVATE)));
    }

    public DisposableWrapper disposableWrapper() {
        return schedulers;
    }

    @Override
    public Unit applyLens(LensDescriptor2 lens) {
        return DefaultLensesComponent.applyLens$lambda$11(this, lens);
    }

    @Override
    public Unit removeLens(LensDescriptor2 lens) {
        return DefaultLensesComponent.removeLens$lambda$12(this, lens);
    }

    private static Provider unbound(String slot) {
        return () -> {
            throw new UnsupportedOperationException("The session's lenses component has no " + slot);
        };
    }
}
