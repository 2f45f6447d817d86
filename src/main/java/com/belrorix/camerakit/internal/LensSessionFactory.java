package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.Map;

/** Turns the lens server's descriptions into the camera kit's lenses. */
public final class LensSessionFactory {

    private LensSessionFactory() {
    }

    /**
     * The lens of group groupId that message describes, or null when the message has no id. Its
     * content is the primary resource, checked against the checksum when the server gave one.
     */
    public static LensDescriptor2 create(LensMessage2 message, String groupId) {
        Preconditions.checkNotNullParameter(message, "message");
        Preconditions.checkNotNullParameter(groupId, "groupId");
        String id = message.getId();
        if (StringsKt.isBlank(id)) {
            return null;
        }
        Map resources = Collections.emptyMap();
        String contentUrl = message.getContentUrl();
        if (!contentUrl.isEmpty()) {
            String checksum = message.getContentChecksum();
            Validation validation = StringsKt.isBlank(checksum) ? null : new Validation(checksum, ValidationSource.FILE_CHECKSUM);
            resources = Collections.singletonMap(PrimaryResourceKey.INSTANCE, new ResourceEntry(new RemoteUri(contentUrl), validation, null, null));
        }
        String iconUrl = message.getIconUrl();
        MediaSource2 icon = iconUrl.isEmpty() ? MissingMedia.INSTANCE : new RemoteUri(iconUrl);
        return new LensDescriptor2(new LensId(id), groupId, message.getName(), resources, PrimaryResourceKey.INSTANCE, icon,
                null, null, null, null, null, false, -1);
    }

    /**
     * The session that applies lens: its content, loaded in loadMode. A null source (mask bit 2)
     * means the lens's own content.
     */
    public static LensSession create(LensDescriptor2 lens, LensLoadMode loadMode, MediaSource2 source, int mask) {
        Preconditions.checkNotNullParameter(lens, "lens");
        MediaSource2 content = source == null ? lens.resolveUri() : source;
        return new LensSession(lens.id, content, null, null, null, loadMode, false, null, null);
    }
}
