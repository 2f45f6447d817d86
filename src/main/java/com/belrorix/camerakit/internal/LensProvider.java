/*
 * Builds a merged state stream from the source stream, and at construction creates a checked
 * initializer from a factory bound to this provider.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

import unnamed.v06;

public final class LensProvider implements ProviderComponent {

    public final e45 initializer;
    public final QueryEngine configRepository;
    public final AbstractStream source;
    public final LensScheduler provider;

    public LensProvider(AbstractStream source, QueryEngine configRepository, LensScheduler provider) {
        en2.d(TimeUnit.MILLISECONDS, "showDefaultHintAfterTimeoutUnit");

        this.source = source;
        this.configRepository = configRepository;
        this.provider = provider;

        // The factory gets this provider and 13, and that same object is passed twice to
        // createChecked under the name initializer.
        v06 initializerFactory = new v06(this, 13);
        this.initializer = CheckedFactory.createChecked(initializerFactory, "initializer", initializerFactory);
    }

    public static final AbstractStream createStateStream(LensProvider lensProvider) {
        // The source is mapped with ExtractValueFunction2, and b(class) on the result yields
        // separate lens id, state event and callable streams.
        rv3 graph = lensProvider.source.j(ExtractValueFunction2.INSTANCE).g().i();

        AbstractStream lensIdHolder = graph.b(LensIdHolder.class);
        xu3 stateEvents = graph.b(LensStateEvent.class);
        xu3 callables = graph.b(Callable2.class);

        AbstractStream coreMapped = lensProvider.source.j(LensCoreMapper.INSTANCE);

        AbstractStream mapped = coreMapped.j(new vp0(graph, lensProvider));

        // Merges three streams: lens ids through SessionInitiationHandler, which also gets state
        // events, the core-mapped source, this provider and callables; graph.a(mp0.a) through
        // ResultDiscarder; and the vp0-mapped core stream.
        AbstractStream merged = AbstractStream.a(
            lensIdHolder.j(new SessionInitiationHandler(stateEvents, coreMapped, lensProvider, callables)),
            graph.a(mp0.a).g(ResultDiscarder.INSTANCE),
            mapped
        );
        return new lv3(merged).i();
    }

    @Override
    public AbstractStream getEventStream() {
        throw null;
    }

}
