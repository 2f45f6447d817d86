/*
 * Turns an ApiClient request into one merged stream of adjustment updates. For each adjustment in
 * the controller's endpointsByAdjustment map, an endpoint is used only when its key equals the
 * client's url and the method is GET. That endpoint's state stream is mapped to a RequestFunction
 * result and then concatMapped into an AdjustmentUpdateFunction for that adjustment. The lists
 * built per adjustment are flattened and merged into one stream. When nothing matches, the empty
 * emitter is returned.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class AdjustmentsFlatMapper implements ValueMapper {

    public final AdjustmentsController adjustments;

    public AdjustmentsFlatMapper(AdjustmentsController adjustmentsController) {
        this.adjustments = adjustmentsController;
    }

    @Override
    public final Object apply(Object obj) {
        ApiClient apiClient = (ApiClient) obj;
        Set entrySet = this.adjustments.endpointsByAdjustment.entrySet();
        NullChecks.checkExpression(entrySet, "<get-entries>(...)");
        AdjustmentsController controller = this.adjustments;
        // Sized to the entry count, since one inner list is added per adjustment even when that
        // list stays empty.
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry entry : (Set<Map.Entry>) entrySet) {
            NullChecks.checkNotNull(entry);
            Object key = entry.getKey();
            NullChecks.checkExpression(key, "component1(...)");
            AdjustmentsComponent.Adjustment adjustment = (AdjustmentsComponent.Adjustment) key;
            Object value = entry.getValue();
            NullChecks.checkExpression(value, "component2(...)");
            Map map = (Map) value;
            ArrayList arrayList2 = new ArrayList();
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry2.getKey();
                ObservableStream scopeState = (ScopeState) entry2.getValue();
                NullChecks.checkNotNull(apiClient);
                MappedStream mappedStream = null;
                // Both conditions must hold: a POST to a matching url, or a GET to another url,
                // adds nothing for this endpoint.
                if (NullChecks.areEqual((Object) str, (Object) apiClient.url) && NullChecks.areEqual((Object) apiClient.method, (Object) "GET")) {
                    mappedStream = scopeState.map(new RequestFunction(apiClient)).concatMap(new AdjustmentUpdateFunction(controller, adjustment));
                }
                if (mappedStream != null) {
                    arrayList2.add(mappedStream);
                }
            }
            arrayList.add(arrayList2);
        }
        // Flattens the lists built per adjustment into one list of streams, keeping adjustment
        // order.
        ArrayList arrayList3 = new ArrayList();
        for (Object group : arrayList) {
            CollectionUtils.addAll((Iterable) group, arrayList3);
        }
        // When no endpoint matched, the empty emitter is returned instead of merging zero sources.
        if (arrayList3.isEmpty()) {
            return EmptyEmitter.INSTANCE;
        }
        ObservableStream[] streams = (ObservableStream[]) arrayList3.toArray(new ObservableStream[0]);
        SubscriptionConsumer[] sources = Arrays.copyOf(streams, streams.length);
        // Max concurrency equals the source count, so every matched stream is subscribed at once;
        // for example, three matching endpoints give three concurrent inner streams.
        return ObservableStream.fromArray((Object[]) sources).flatMap(FunctionConstants.IDENTITY, sources.length, FlowStream.BUFFER_SIZE);
    }
}
