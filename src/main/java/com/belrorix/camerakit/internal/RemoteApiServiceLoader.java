/*
 * Builds remote API services for a lens. createServiceObservable takes a pair of lens list and ID
 * set and returns a created stream for the first lens, or the empty stream. emitRemoteApiServices
 * reads the API spec IDs the lens declares in its feature metadata. It asks every factory whose
 * supported IDs overlap them to create a service, sets a subscription wrapping a close action on
 * the emitter, and emits the list of (factory IDs, service) pairs. closeServices closes each
 * service in such a list and logs it.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.IndexedAction;

public final class RemoteApiServiceLoader implements ItemFunction {

    public final LensId lensId;

    public RemoteApiServiceLoader(LensId lensId) {
        this.lensId = lensId;
    }

    @Override public final Object apply(Object param) {
        return createServiceObservable((ValuePair)param);
    }

    public final StreamSource createServiceObservable(ValuePair pair) {
        // The pair's first element must be a non-null list of lens descriptors, and the second is
        // the set handed on to the stream.
        Checks.requireParameter(pair, "<destruct>");
        Object first = pair.first;
        Checks.requireValue(first, "component1(...)");
        List list = (List)first;
        Set specIds = (Set)pair.second;
        // Only the first lens is used. An empty list gives the empty stream, so nothing is created
        // or emitted.
        LensDescriptor2 lens = (LensDescriptor2)(list.isEmpty() ? null : list.get(0));
        if (lens != null) {
            // Passes the lens, the ID set and this loader's lens ID, with a fixed argument, to the
            // subscribe handler.
            return EventStream.create(new unnamed.IndexedOnSubscribe(lens, specIds, lensId, 20));
        }
        return EmptyStream.INSTANCE;
    }

    public static final void emitRemoteApiServices(
        LensDescriptor2 context,
        Set factories,
        LensId uuid,
        ValueEmitter emitter
    ) {
        Checks.requireParameter(emitter, "emitter");
        LensModel lensContext = LensModels.from(context);
        MetadataContainer lensMetadata = context.metadata;
        TypeRegistry.INSTANCE.getClass();
        // Starts empty, so a lens with no feature metadata, no RemoteApiInfo entry, or unparseable
        // bytes declares no IDs, and no factory can match.
        Set lensApiSpecIds = EmptySets.INSTANCE;
        LensFeatureMetadata featureMetadata =
            (LensFeatureMetadata)lensMetadata.create(new TypeKey(LensFeatureMetadata.class));
        if (featureMetadata != null) {
            Map map = featureMetadata.featuresMetadata;
            if (map != null) {
                // The features map is keyed by type URL, and the bytes under this key are parsed
                // as RemoteApiInfo.
                byte[] metadata = (byte[])map.get("type.googleapis.com/com.belrorix.camerakit.v3.features.RemoteApiInfo");
                if (metadata != null) {
                    try {
                        // lets the checked exception be caught although parseFrom does not declare it
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        ProtoStringList apiSpecIds = RemoteApiInfo.parseFrom(metadata).getApiSpecIdsList();
                        Checks.requireValue(apiSpecIds, "getApiSpecIdsList(...)");
                        lensApiSpecIds = CollectionsUtil.toSet(apiSpecIds);
                    } catch (InvalidMessageException e) {
                        // A parse failure is only logged. The lens then declares no IDs, and the
                        // emitter still receives a list, which will be empty.
                        LensLog.DEFAULT.error("RemoteApiServiceUriDataHandler", e,
                            "Failure while parsing RemoteApiInfo");
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator iterator = factories.iterator();
        while (iterator.hasNext()) {
            LensesComponent.RemoteApiService.Factory factory =
                (LensesComponent.RemoteApiService.Factory)iterator.next();
            Set supportedApiSpecIds = factory.getSupportedApiSpecIds();
            Checks.requireParameter(supportedApiSpecIds, "<this>");
            // Copies the factory's set before retainAll so the factory's own set is untouched. For
            // example, supported {a, c} against declared {a, b} leaves {a}, so this factory gets a
            // service.
            Set sharedIds = new LinkedHashSet(supportedApiSpecIds);
            sharedIds.retainAll(lensApiSpecIds);
            ValuePair servicePair = null;
            if (!sharedIds.isEmpty()) {
                // The stored pair holds all of the factory's supported IDs, not just the shared
                // ones.
                Set factorySpecIds = factory.getSupportedApiSpecIds();
                // createFor runs once per matching factory on each call. A factory with no shared
                // IDs creates nothing and adds no pair.
                LensesComponent.RemoteApiService service = factory.createFor(lensContext);
                LensLog.DEFAULT.debug("RemoteApiServiceUriDataHandler",
                    "Created RemoteApiService for lens with ID [" + uuid + "] and API spec IDs " + lensApiSpecIds + ": " + service);
                servicePair = new ValuePair(factorySpecIds, service);
            }
            if (servicePair != null) {
                arrayList.add(servicePair);
            }
        }
        // The close action captures the service pairs, the lens ID and the declared IDs with a
        // fixed argument. It is wrapped in a subscription and set on the emitter before the list
        // is emitted.
        IndexedAction closeAction = new IndexedAction(arrayList, uuid, lensApiSpecIds, 5);
        Checks.requireParameter(closeAction, "action");
        ActionSubscription subscription = new ActionSubscription(closeAction);
        // The emitter must be the SafeObserverEmitter type, or the cast throws.
        SafeObserverEmitter createEmitter = (SafeObserverEmitter)emitter;
        SubscriptionHelper.set(createEmitter, subscription);
        // Emits the pair list once. No completion is signalled here.
        createEmitter.onNext(arrayList);
    }

    public static final VoidResult closeServices(
        List pairs,
        LensId uuid,
        Set set
    ) {
        // Closes services in list order. If any close throws, the exception propagates and later
        // services in the list are not closed.
        Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
            ValuePair pair = (ValuePair)iterator.next();
            LensesComponent.RemoteApiService service =
                (LensesComponent.RemoteApiService)pair.second;
            service.close();
            LensLog.DEFAULT.debug("RemoteApiServiceUriDataHandler",
                "Closed RemoteApiService for lens with ID [" + uuid + "] and API spec IDs " + set + ": " + service);
        }
        return VoidResult.INSTANCE;
    }
}
