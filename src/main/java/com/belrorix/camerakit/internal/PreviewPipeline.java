/*
 * Combines camera events with preview sizes to produce a stream of preview zones expressed in
 * normalized device coordinates. buildStream filters and flattens camera events, folds them into a
 * map through scan, then combines them with distinct preview sizes. Each result goes through
 * PipelineCombiner, repeats are dropped, and the results are flattened through PipelineZoneMapper.
 * toPreviewZone converts one screen zone's pixel rectangle into its normalized form for a given
 * preview size.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.Cast;
import unnamed.SharedOperation;

public final class PreviewPipeline implements ProviderComponent {
    public final EventStream screenZones;
    public final EventStream previewSizes;
    public final EventStream cameraEvents;
    public final LazyValue lazyResult;
    public final Operation cache;

    public PreviewPipeline(EventStream screenZones, EventStream previewSizes, EventStream cameraEvents) {
        super();
        this.screenZones = screenZones;
        this.previewSizes = previewSizes;
        this.cameraEvents = cameraEvents;
        ValueProvider initializer = () -> buildStream(this);
        // The stream is built by buildStream on first use rather than in the constructor.
        this.lazyResult = Lazies.create(initializer, "initializer", initializer);
        this.cache = new SharedOperation(16);
    }

    public static final UpPreviewZone toPreviewZone(EmptyBase3 cameraScreenZone, PreviewSize previewSize) {
        Preconditions.checkParameterNotNull(cameraScreenZone, "cameraScreenZone");
        Preconditions.checkParameterNotNull(previewSize, "previewSize");
        int width = previewSize.width;
        int height = previewSize.height;
        // converts pixel bounds to normalized device coordinates with y pointing up
        if (cameraScreenZone instanceof RoundButtonZone) {
            IntRect intRect = ((RoundButtonZone)cameraScreenZone).rect;
            // The flag is false when the rect has no area. For a 1080×1920 preview, left 540 maps
            // to x 0, top 0 maps to y 1, and bottom 1920 maps to y -1.
            UpPreviewZone zone = new RoundButtonState(!(intRect.height <= 0 || intRect.width <= 0), intRect.left / (float)width * 2.0f - 1.0f, -1 * (intRect.bottom / (float)height * 2.0f - 1.0f), intRect.right / (float)width * 2.0f - 1.0f, -1 * (intRect.top / (float)height * 2.0f - 1.0f));
            return zone;
        }
        if (cameraScreenZone instanceof TopBarZone) {
            IntRect intRect = ((TopBarZone)cameraScreenZone).rect;
            // Top bar and keyboard zones keep only their vertical bounds on the flipped y axis.
            UpPreviewZone zone = new TopBarState(!(intRect.height <= 0 || intRect.width <= 0), -1 * (intRect.bottom / (float)height * 2.0f - 1.0f), -1 * (intRect.top / (float)height * 2.0f - 1.0f));
            return zone;
        }
        if (cameraScreenZone instanceof KeyboardZone) {
            IntRect intRect = ((KeyboardZone)cameraScreenZone).rect;
            UpPreviewZone zone = new KeyboardParams(!(intRect.height <= 0 || intRect.width <= 0), -1 * (intRect.bottom / (float)height * 2.0f - 1.0f), -1 * (intRect.top / (float)height * 2.0f - 1.0f));
            return zone;
        }
        // Any other zone subtype ends in Cast.throwUnreachable.
        Cast.throwUnreachable();
        return null;
    }

    public static final ConcurrentHashMap newMap() {
        // Each call yields a fresh map, which buildStream uses as the starting state of scan.
        return new ConcurrentHashMap<>();
    }

    public static final EventStream buildStream(PreviewPipeline pipeline) {
        EventStream filtered = pipeline.cameraEvents.filter(PipelineFilter.INSTANCE);
        PipelineFlatMapper flatMapper = PipelineFlatMapper.INSTANCE;
        int bufferSize = StreamDefaults.BUFFER_SIZE;
        return Streams.combineLatest(filtered.flatMap(flatMapper, Integer.MAX_VALUE, bufferSize)
                        .scan(newMap(), PipelineAccumulator.INSTANCE).map(PipelineMapper.INSTANCE),
                        pipeline.previewSizes.distinctUntilChanged())
                .map(new PipelineCombiner(pipeline)).distinctUntilChanged()
                .flatMap(new PipelineZoneMapper(pipeline), Integer.MAX_VALUE, bufferSize)
                .compose(StreamComposer.INSTANCE);
    }

    @Override
    public final EventStream provideComponent() {
        throw null;
    }
}
