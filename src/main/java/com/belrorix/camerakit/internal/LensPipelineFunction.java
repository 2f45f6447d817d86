/*
 * Builds a pipeline from a stream of results. Its two completion sources are the raw results and
 * the registry's change events combined with matching results. These are concatenated, and then a
 * stream is created from a SwitchingCallable over the registry. collectLensIds separately gathers
 * the ids of the registry's active items into a set.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Set;

import unnamed.SwitchingCallable;

public final class LensPipelineFunction implements ValueMapper {

    public final LensListRegistry registry;

    public final LensLayerDescriptor descriptor;

    public LensPipelineFunction(LensListRegistry sr, LensLayerDescriptor layerDescriptor) {
        this.registry = sr;
        this.descriptor = layerDescriptor;
    }

    public final SubscriptionConsumer buildPipeline(StreamSource result) {
        Checks.parameterNotNull(result, "result");
        // Results are flattened one level with the identity mapper, then kept only where the
        // LensMatchFilter built from this descriptor passes them.
        LensEventStream resultEvents = result.flatMap(IdentityMapper.INSTANCE).filter(new LensMatchFilter(this.descriptor));
        // Only registry change events passing a SameIdFilter for this descriptor feed the combined
        // stream.
        LensEventStream changeEvents = this.registry.store.changes().filter(new SameIdFilter(this.descriptor));
        StreamBase applyChangesObservable = new StreamWrapper(changeEvents).combineWith(resultEvents);
        CompletionAdapter changesCompletion = new CompletionAdapter(applyChangesObservable);
        // The raw result stream comes first in the array and the combined changes stream second,
        // and concat receives them in that order.
        CompletionSource[] sources = {new CompletionAdapter(result), changesCompletion};
        LensListRegistry lensRegistry = this.registry;
        SwitchingCallable callable = new SwitchingCallable(lensRegistry, 7);
        LensRegistryState defaultState = LensRegistryStates.DEFAULT;
        return CompletionSource.concat(ArrayHelpers.asList(sources)).andThen(StreamSource.create(callable));
    }

    @Override
    public final Object apply(Object obj) {
        return buildPipeline((StreamSource) obj);
    }

    public static final LensIdSet collectLensIds(LensListRegistry sr) {
        Set activeItems = sr.getActiveItems();
        // The list is sized up front to the active item count, so it never grows during the loop.
        ArrayList ids = new ArrayList(activeItems.size());
        for (Object lensLayerItem : activeItems) {
            ids.add(((LensLayerItem) lensLayerItem).id);
        }
        // Converting to a set collapses any duplicate ids before they are wrapped.
        return new LensIdSet(ListSorter.toSet(ids));
    }
}
