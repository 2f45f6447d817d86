/*
 * Builds the lens media-selection streams over one shared selectionState stream. combineSelection
 * numbers an action's media, picks a state object for the action's subtype, runs it through the
 * lens repository, and combines the mapped media with a second stream. createSelectionStream pulls
 * lenses, selection holders and select-media actions out of selectionState and switch-maps each
 * lenses value through them. applySelection settles which media id ends up selected.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArgsDispatcher;
import unnamed.ConsumerLambda;
import unnamed.FunctionLambda;
import unnamed.MediaSdkAdapter;
import unnamed.StreamInitializer;

public final class LensSelectionStreams implements StatefulProcessor {
    public final DefaultLensMediaProcessor lensRepository;
    public final LazyValue mediaStream;
    public final MessageStream selectionState;
    public final ResultConsumer stateStream;

    public LensSelectionStreams(DefaultLensMediaProcessor defaultLensMediaProcessor) {
        this.lensRepository = defaultLensMediaProcessor;
        this.selectionState = EmptyStreamFactory.create();
        // stateStream wraps selectionState, so selectionState has to be assigned first.
        this.stateStream = new ConsumerLambda(this.selectionState, 3);
        StreamInitializer initializer = new StreamInitializer(this, 0);
        this.mediaStream = CheckedFactory.createChecked(initializer, "initializer", initializer);
    }

    @Override
    public final AbstractStream getEventStream() {
        throw null;
    }

    @Override
    public final ResultConsumer getFrameSource() {
        throw null;
    }

    public static final AbstractStream combineSelection(AbstractStream completable, LensSelectionStreams streams, AbstractStream sortIntoBuckets, MediaAction action) {
        ObservableSupplier chunkSorterAna;
        Preconditions.checkParameterNotNull(action, "action");
        Iterable medias = action.getMedias();
        // The list is pre-sized through CollectionSizes.sizeOrDefault because medias is only an
        // Iterable and may have no size.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(medias));
        int i = 0;
        for (Object obj : medias) {
            int i2 = i + 1;
            // i goes negative only when the int wraps after Integer.MAX_VALUE items. The check
            // throws before a media with a negative index is added.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // Each media gets a synthetic LensId made from its position. For example, the third
            // media becomes LensId("2") with index 2.
            arrayList.add(new IndexedMedia(new LensId(String.valueOf(i)), (MediaSource2) obj, i));
            i = i2;
        }
        Completable chunkSorter = completable.g(MediaStateSelector.INSTANCE);
        // Each MediaAction subtype picks its own state object over chunkSorter. Any other subtype
        // reaches throwUnreachable, and the null return runs only if that call returns.
        if (action instanceof ImagesAction) {
            chunkSorterAna = new ImagesState(chunkSorter);
        } else if (action instanceof AllMediaAction) {
            chunkSorterAna = new AllMediaState(chunkSorter);
        } else if (action instanceof ImagesWithFacesAction) {
            chunkSorterAna = new ImagesWithFacesState(chunkSorter);
        } else if (action instanceof VideosWithFacesAction) {
            chunkSorterAna = new VideosWithFacesState(chunkSorter);
        } else if (action instanceof FacesAction) {
            chunkSorterAna = new FacesState(chunkSorter);
        } else if (action instanceof VideosAction) {
            chunkSorterAna = new VideosState(chunkSorter);
        } else {
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
        // The repository's result is mapped with MediaListMapper, which receives the action and
        // the indexed list built above.
        Completable chunkSorterTwo = streams.lensRepository.processInputs(chunkSorterAna).g(new MediaListMapper(action, arrayList));
        ArgsDispatcher argsDispatcher = new ArgsDispatcher(11);
        // Both combine inputs are null-checked before AbstractStream.a pairs sortIntoBuckets with the mapped
        // media stream.
        Preconditions.checkParameterNotNull(sortIntoBuckets, "observable2");
        Preconditions.checkParameterNotNull(argsDispatcher, "combiner");
        return AbstractStream.a(new BiFunctionAdapter(argsDispatcher), chunkSorterTwo, sortIntoBuckets).f(new SelectionResult(action.getLensId(), null, false, 14)).d();
    }

    public static final AbstractStream createSelectionStream(LensSelectionStreams streams) {
        // All four derived streams come from the same selectionState, so each one sees the same
        // sequence of messages.
        AbstractStream lenses = streams.selectionState.map(LensesSelector.INSTANCE);
        Completable selectionsSource = streams.selectionState.ofType(SingletonHolder.class);
        // The SelectMediaAction passed to f carries NoLensId, the value applySelection treats as
        // no explicit choice.
        AbstractStream selectMediaStream = streams.selectionState.ofType(SelectMediaAction.class).f(new SelectMediaAction(NoLensId.INSTANCE));
        FunctionLambda combined = new FunctionLambda(selectionsSource, streams, selectMediaStream, 5);
        // Through SwitchMapFunction, each new lenses value drops the inner stream built for the
        // previous one.
        return lenses.j(new SwitchMapFunction(combined)).g().i();
    }

    public static final SelectionResult applySelection(SelectionResult result, SelectMediaAction selectMedia) {
        MaybeLensId id;
        Preconditions.checkParameterNotNull(result, "result");
        Preconditions.checkParameterNotNull(selectMedia, "selectMedia");
        // NoLensId with a non-empty list selects the first media's id. NoLensId with an empty list
        // keeps NoLensId. An explicit id is kept as given, even when no media in the list has it.
        if (selectMedia.mediaId.equals(NoLensId.INSTANCE) && !result.medias.isEmpty()) {
            id = ((SelectableMedia) ListSorter.first(result.medias)).getMediaId();
        } else {
            id = selectMedia.mediaId;
        }
        LensId lensId = result.lensId;
        List list = result.medias;
        boolean z = result.loading;
        Preconditions.checkParameterNotNull(lensId, "lensId");
        Preconditions.checkParameterNotNull(id, "selectedMediaId");
        Preconditions.checkParameterNotNull(list, "medias");
        // The new result keeps lensId, medias and loading from the input. Only the selected media
        // id changes.
        return new SelectionResult(lensId, id, list, z);
    }
}
