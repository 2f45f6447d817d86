/*
 * Looks up one service entry by key in a map and flatMaps its reactive source through a
 * RemoteApiHandler built from the stored tag, client, name and handler. When the key is absent,
 * TaggedDispatcher is told about the missing key and the result is null.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

import unnamed.TaggedDispatcher;

public final class ServiceMapper implements ValueMapper {
    public final ApiClient config;
    public final String name;
    public final String tag;
    public final ResponseHandler factory;
    public final ServiceKey key;

    public ServiceMapper(ServiceKey serviceType, String tag, ApiClient config, String serviceName, ResponseHandler factory) {
        this.key = serviceType;
        this.tag = tag;
        this.config = config;
        this.name = serviceName;
        this.factory = factory;
    }

    @Override // com.belrorix.camerakit.internal.ValueMapper
    public final Object transform(Object obj) {
        Map services = (Map) obj;
        Preconditions.checkParameterNotNull(services, "services");
        ServiceKey serviceType = this.key;
        Object it = services.get(serviceType);
        // get is checked first, and containsKey is consulted only when get returned null, to tell
        // an absent key apart from a present one.
        if (it != null || services.containsKey(serviceType)) {
            ReactiveSource reactiveSource = (ReactiveSource) ((ServiceEntry) it).source;
            return reactiveSource.flatMap(new RemoteApiHandler(this.tag, this.config, this.name, this.factory));
        }
        // Reached only when the map has no entry for the key.
        TaggedDispatcher.reportMissingKey(serviceType, "Key ", " is missing in the map.");
        return null;
    }
}
