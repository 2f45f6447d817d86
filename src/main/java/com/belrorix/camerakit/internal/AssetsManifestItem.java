/*
 * Describes one manifest entry: a lens id, a map of resources keyed by resource key, a content
 * type and a loading policy, with scale set to 1 by every constructor. The two masked constructors
 * rewrite arguments by bit flags before delegating to the four-argument constructor, and the
 * resource-based one wraps a single resource in a one-entry map. equals, hashCode and toString
 * cover all five fields.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.Map;

import unnamed.CrashReporter;
import unnamed.LazyKeyUtils;

public final class AssetsManifestItem {

    public final LensId id;

    public final Map resources;

    public final ContentType type;

    public final LoadingPolicy requestTiming;

    public final int scale;

    public AssetsManifestItem(LensId id, Map resources, ContentType type, LoadingPolicy requestTiming) {

        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(resources, "resources");
        Preconditions.checkNotNullParameter(type, "type");
        Preconditions.checkNotNullParameter(requestTiming, "requestTiming");
        this.id = id;
        this.resources = resources;
        this.type = type;
        this.requestTiming = requestTiming;
        this.scale = 1;
    }

    public AssetsManifestItem(LensId id, Map resources, ContentType type, LoadingPolicy requestTiming, int mask) {

        // Bit 0x2 swaps in ResourceRefs.INSTANCE for resources and bit 0x8 forces ON_DEMAND; mask
        // 10 does both, mask 0 keeps the arguments as given.
        this(id, (mask & 2) != 0 ? ResourceRefs.INSTANCE : resources, type, (mask & 8) != 0 ? LoadingPolicy.ON_DEMAND : requestTiming);
    }

    public AssetsManifestItem(LensId id, MediaSource2 resource, String originalFileName, ContentType type, LoadingPolicy requestTiming, int mask) {

        // Bit 0x100 picks the secondary key over the primary one and bit 0x20 forces ON_DEMAND, so
        // mask 0x120 does both; the entry's second and fourth slots are null.
        this(id, Collections.singletonMap((mask & 0x100) != 0 ? SecondaryResourceKey.INSTANCE : PrimaryResourceKey.INSTANCE, new ResourceEntry(resource, null, originalFileName, null)), type, (mask & 0x20) != 0 ? LoadingPolicy.ON_DEMAND : requestTiming);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }
        if (!(other instanceof AssetsManifestItem)) {
            return false;
        }
        AssetsManifestItem otherItem = (AssetsManifestItem) other;
        if (!Preconditions.areEqual(id, otherItem.id)) {
            return false;
        }
        if (!Preconditions.areEqual(resources, otherItem.resources)) {
            return false;
        }
        // type and requestTiming are compared by reference, while id and resources go through
        // areEqual.
        if (type != otherItem.type) {
            return false;
        }
        if (requestTiming != otherItem.requestTiming) {
            return false;
        }
        return scale == otherItem.scale;
    }

    @Override
    public final int hashCode() {

        // The hash starts from id.value rather than from id itself.
        int result = id.value.hashCode();
        result = LazyKeyUtils.mixHash(result * 31, 31, resources);
        result = (type.hashCode() + result) * 31;
        result = (requestTiming.hashCode() + result) * 31;
        return IntMath.clamp(scale, result, 31);
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("AssetsManifestItem(id=");
        sb.append(id);
        sb.append(", resources=");
        sb.append(resources);
        sb.append(", type=");
        sb.append(type);
        sb.append(", requestTiming=");
        sb.append(requestTiming);
        sb.append(", scale=");
        return CrashReporter.appendTail(scale, ", originalFilename=null)", sb);
    }
}
