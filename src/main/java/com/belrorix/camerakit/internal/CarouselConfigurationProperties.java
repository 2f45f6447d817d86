/*
 * Mutable holder for carousel configuration: an async flag, an AtomicReference slot for an
 * item-options consumer and an insertion-ordered map of widget consumers. All three start empty or
 * false and are compared, hashed and printed as a value.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class CarouselConfigurationProperties {

    public boolean observedGroupIdsProvidedAsync;

    public final AtomicReference itemOptionsConsumer;

    public final Map attachedCarouselWidgetsConsumers;

    public CarouselConfigurationProperties() {
        AtomicReference atomicReference = new AtomicReference();
        // A LinkedHashMap keeps insertion order, so toString lists entries in the order they were
        // added.
        Map linkedHashMap = new LinkedHashMap();
        this.observedGroupIdsProvidedAsync = false;
        this.itemOptionsConsumer = atomicReference;
        this.attachedCarouselWidgetsConsumers = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselConfigurationProperties)) {
            return false;
        }
        CarouselConfigurationProperties other = (CarouselConfigurationProperties) obj;
        if (this.observedGroupIdsProvidedAsync != other.observedGroupIdsProvidedAsync) {
            return false;
        }
        if (!Checks.equal((Object) this.itemOptionsConsumer, (Object) other.itemOptionsConsumer)) {
            return false;
        }
        if (!Checks.equal(this.attachedCarouselWidgetsConsumers, other.attachedCarouselWidgetsConsumers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as (flag*31 + ref)*31 + map, where the flag hash is 1237 for false and 1231 for
        // true. AtomicReference does not override hashCode, so that part follows the holder rather
        // than its content. The map part changes whenever entries are added or removed, so a hash
        // taken earlier may no longer match.
        return this.attachedCarouselWidgetsConsumers.hashCode() + ((this.itemOptionsConsumer.hashCode() + (Boolean.hashCode(this.observedGroupIdsProvidedAsync) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is InternalCarouselConfigurationProperties, not the class name.
        StringBuilder sb = new StringBuilder("InternalCarouselConfigurationProperties(observedGroupIdsProvidedAsync=");
        sb.append(this.observedGroupIdsProvidedAsync);
        sb.append(", itemOptionsConsumer=");
        sb.append(this.itemOptionsConsumer);
        sb.append(", attachedCarouselWidgetsConsumers=");
        sb.append(this.attachedCarouselWidgetsConsumers);
        sb.append(")");
        return sb.toString();
    }
}
