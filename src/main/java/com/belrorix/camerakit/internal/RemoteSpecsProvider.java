/*
 * Turns a ForwardingOperator into an event stream of remote API specs keyed by spec id. apply and
 * fetchSpecsAsync wrap the stored GrpcRemoteApiSpecsProvider and the operator in a jk4 task,
 * inside an EventStream created with OverflowStrategy.LATEST. fetchSpecs makes the blocking gRPC
 * request, logs how long it took, and emits a LinkedHashMap from id to spec. On an
 * RpcStatusException the emitter receives ResourceRefs.EMPTY and then the failure.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RemoteSpecsProvider implements ValueMapper {
    public final GrpcRemoteApiSpecsProvider provider;

    public RemoteSpecsProvider(GrpcRemoteApiSpecsProvider specsProvider) {
        this.provider = specsProvider;
    }

    // Fetches the remote API specs and emits them keyed by spec id; on failure emits an empty result, then the error.
    public static final void fetchSpecs(GrpcRemoteApiSpecsProvider specsProvider, ForwardingOperator operator, LensGroupEmitter emitter) {
        NullChecks.checkParameter(emitter, "emitter");
        try {
            TickClock clock = TickClock.INSTANCE;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Start time in milliseconds. It is subtracted after the call, so the logged time
            // covers only the request itself.
            long start = clock.now(timeUnit);
            RemoteApiSpecsRequest request = (RemoteApiSpecsRequest) RemoteApiSpecsRequest.newBuilder().build();
            // Blocks the calling thread until the server replies, using the operator's channel and
            // call options.
            RemoteApiSpecsResponse specs = (RemoteApiSpecsResponse) UnaryCalls.blockingUnaryCall(operator.channel, RemoteApiSpecsService.getRemoteApiSpecsMethod(), operator.callOptions, request);
            long elapsed = clock.now(timeUnit) - start;
            InternalLogger.INSTANCE.log("GrpcRemoteApiSpecsProvider", "Got specs of size [" + specs.getRemoteApiSpecsList().size() + "] in [" + elapsed + "ms]");
            ProtoList specsList = specs.getRemoteApiSpecsList();
            NullChecks.checkExpression(specsList, "getRemoteApiSpecsList(...)");
            int expectedCapacity = MapCapacity.forExpectedSize(specsList.size());
            // The capacity never goes below 16. For a response of three specs, whatever
            // forExpectedSize(3) returns is raised to 16 if it is smaller.
            int capacity = expectedCapacity < 16 ? 16 : expectedCapacity;
            // LinkedHashMap keeps the server's order. A duplicate id replaces the earlier spec's
            // value but keeps its first position.
            Map linkedHashMap = new LinkedHashMap(capacity);
            Iterator iterator = specsList.iterator();
            while (iterator.hasNext()) {
                Object spec = iterator.next();
                String id = ((RemoteApiSpec) spec).getId();
                NullChecks.checkExpression(id, "getId(...)");
                linkedHashMap.put(id, spec);
            }
            emitter.emit(linkedHashMap);
        } catch (RpcStatusException e) {
            StringBuilder sb = new StringBuilder("Failure while getting specs due to: ");
            sb.append(e.getMessage());
            InternalLogger.INSTANCE.logError("GrpcRemoteApiSpecsProvider", e, sb.toString());
            // Subscribers get the empty value first and the failure after it.
            emitter.emit(ResourceRefs.EMPTY);
            ((DefaultEmitter) emitter).fail(e);
        }
    }

    @Override
    public final Object apply(Object operator) {
        // An argument that is not a ForwardingOperator throws ClassCastException here.
        return fetchSpecsAsync((ForwardingOperator) operator);
    }

    public final EventStream fetchSpecsAsync(ForwardingOperator operator) {
        GrpcRemoteApiSpecsProvider specsProvider = this.provider;
        return EventStreams.create(new unnamed.jk4(20, specsProvider, operator), OverflowStrategy.LATEST);
    }
}
