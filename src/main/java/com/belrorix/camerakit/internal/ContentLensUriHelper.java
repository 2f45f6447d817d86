/*
 * Reads and rewrites the media URI of a lens descriptor, and turns a descriptor into a payload
 * object chosen by the kind of URI or resource format. The shared INSTANCE has no fields. withUri
 * never alters the descriptor it is given; it builds a copied resource map and returns a new
 * descriptor from it.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ContentLensUriHelper implements LensUriHelper {
    public static final ContentLensUriHelper INSTANCE = new ContentLensUriHelper();

    @Override
    public final MediaSource2 getUri(final LensDescriptor2 lens) {
        en2.d(lens, "lens");
        return lens.resolveUri();
    }


    @Override
    public final LensDescriptor2 withUri(final LensDescriptor2 lens, final MediaSource2 uri) {
        en2.d(lens, "lens");

        en2.d(uri, "uri");
        // The resource format is the key into the resource map, and the entry under that key is
        // the one whose URI gets replaced.
        NamedConstant contentType = lens.resourceFormat;

        en2.d(contentType, "resourceFormat");

        // Replaces the URI of the entry for the lens' resource format, keeping its other values.
        Object existing = lens.resources.get(contentType);
        // When the format has no entry yet, a newly built entry supplies the validation, name and
        // extras that are copied into the updated entry.
        if (existing == null) {
            existing = new ResourceEntry(null, null, null, null, 15);
        }

        ResourceEntry entry = (ResourceEntry) existing;
        ResourceEntry updated = new ResourceEntry(uri, entry.validation, entry.name, entry.extras);
        Map resources = lens.resources;
        en2.d(resources, "<this>");
        // The map is copied into a new LinkedHashMap before the put. This leaves the original
        // descriptor's map untouched and keeps the source map's iteration order.
        resources = new LinkedHashMap<>(resources);
        resources.put(contentType, updated);
        return LensDescriptor2.copy(lens, resources, null, null, false, 0, 65533);
    }


    @Override

    public final ProfilePayload createHelper(final LensDescriptor2 lens) {
        en2.d(lens, "lens");
        MediaSource2 uri = lens.resolveUri();
        NamedConstant contentType = lens.resourceFormat;

        ResourceEntry holder;
        // The order of checks decides the result. A content URI wins even when the format is
        // bundled, and a bundled format wins over a remote URI. Anything else yields null.
        if (uri instanceof ContentUri) {
            return (new FromContentUri((ContentUri) uri));
        } else if (contentType instanceof BundledFormat) {
            return (new BundledContent(lens.id, lens.resources, (BundledFormat) contentType, lens.extras));
        } else if (uri instanceof RemoteUri) {
            // For a remote URI, the validation and name both come from the entry stored under the
            // resource format. A missing entry gives null for both.
            holder = (ResourceEntry) lens.resources.get(contentType);
            Validation validation = holder == null ? null : holder.validation;
            holder = (ResourceEntry) lens.resources.get(lens.resourceFormat);
            return (new LensContent(lens.id, (RemoteUri) uri, contentType, validation, holder == null ? null : holder.name, lens.extras));
        } else {
            return null;
        }
    }

    @Override

    public final String toString() {
        return "ContentLensUriHelper";
    }
}
