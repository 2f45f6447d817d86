package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One lens as the camera kit knows it: its id and group, name, resources (the lens content under
 * {@link #resourceFormat} among them), images, camera facing, vendor data, extras and its place in
 * the carousel (pinned lenses first, then by position; -1 means no fixed position). It is the
 * lens the public API hands out.
 */
public class LensDescriptor2 implements LensesComponent.Lens {
    public final LensId id;
    public final LensId lensId;
    public final String groupId;
    public final String name;
    public final Map resources;
    public final NamedConstant resourceFormat;
    public final MediaSource2 icon;
    public final MediaSource2 preview;
    public final LensContext facing;
    public final VendorContainer vendorData;
    public final LensVisibility visibility;
    public final ResultFactory extras;
    public final boolean pinned;
    public final int position;
    /** Where the lens content is (the uri of its resource under resourceFormat). */
    public final MediaSource2 source;
    /** The manifest items of the assets the lens loads; assets and items are the same list. */
    public final List items;
    public final List assets;

    public LensDescriptor2(LensId id, String groupId, String name, Map resources, NamedConstant resourceFormat,
            MediaSource2 icon, MediaSource2 preview, LensContext facing, VendorContainer vendorData,
            LensVisibility visibility, ResultFactory extras, boolean pinned, int position) {
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(resources, "resources");
        this.id = id;
        this.lensId = id;
        this.groupId = groupId == null ? "" : groupId;
        this.name = name;
        this.resources = resources;
        this.resourceFormat = resourceFormat;
        this.icon = icon;
        this.preview = preview;
        this.facing = facing == null ? LensContext.MIXED_FACING : facing;
        this.vendorData = vendorData == null ? VendorContainer.EMPTY : vendorData;
        this.visibility = visibility == null ? LensVisibility.PUBLIC : visibility;
        this.extras = extras == null ? NullConverter.INSTANCE : extras;
        this.pinned = pinned;
        this.position = position;
        this.source = resolveUri();
        this.items = Collections.emptyList();
        this.assets = items;
    }

    /**
     * A lens with one (primary) resource at uri. The unnamed arguments have no field here; mask is
     * the Kotlin default-argument mask and leaves nothing else to fill in.
     */
    public LensDescriptor2(LensId id, MediaSource2 uri, Validation validation, String name, MediaSource2 icon,
            MediaSource2 preview, LensContext facing, Object unused1, VendorContainer vendorData, Object unused2,
            LensVisibility visibility, ResultFactory extras, int mask) {
        this(id, null, name,
                Collections.singletonMap(PrimaryResourceKey.INSTANCE, new ResourceEntry(uri, validation, null, null)),
                PrimaryResourceKey.INSTANCE, icon, preview, facing, vendorData, visibility, extras, false, -1);
    }

    /** A copy of lens with its resources replaced; every other value stays. */
    public static LensDescriptor2 copy(LensDescriptor2 lens, Map resources, Object unused1, Object unused2,
            boolean unused3, int unused4, int mask) {
        return new LensDescriptor2(lens.id, lens.groupId, lens.name, resources, lens.resourceFormat, lens.icon,
                lens.preview, lens.facing, lens.vendorData, lens.visibility, lens.extras, lens.pinned, lens.position);
    }

    /** Where the lens content is: the uri of the resource under resourceFormat, or MissingMedia. */
    public final MediaSource2 resolveUri() {
        Object entry = resources.get(resourceFormat);
        MediaSource2 uri = entry instanceof ResourceEntry ? ((ResourceEntry) entry).uri : null;
        return uri == null ? MissingMedia.INSTANCE : uri;
    }

    @Override
    public final String getId() {
        return id.id;
    }

    @Override
    public final String getGroupId() {
        return groupId;
    }

    public final MediaSource2 getUri() {
        return resolveUri();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensDescriptor2)) {
            return false;
        }
        LensDescriptor2 lens = (LensDescriptor2) other;
        return id.equals(lens.id) && groupId.equals(lens.groupId) && Objects.equals(name, lens.name)
                && resources.equals(lens.resources) && Objects.equals(resourceFormat, lens.resourceFormat)
                && Objects.equals(icon, lens.icon) && Objects.equals(preview, lens.preview) && facing == lens.facing
                && vendorData.equals(lens.vendorData) && visibility == lens.visibility && pinned == lens.pinned
                && position == lens.position;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, groupId, name, resources, resourceFormat, icon, preview, facing, vendorData,
                visibility, pinned, position);
    }

    @Override
    public String toString() {
        return "Lens(id=" + id.id + ", groupId=" + groupId + ", name=" + name + ')';
    }
}
