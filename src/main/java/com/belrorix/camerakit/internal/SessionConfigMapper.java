package com.belrorix.camerakit.internal;

/**
 * Maps a session configuration to the value the session's suppliers hand out. The first commit
 * names no member of the session configuration (its provider is not wired, see
 * OptInAppVendorUuidSource), so no mapping is made.
 */
public final class SessionConfigMapper implements ValueMapper {
    public static final SessionConfigMapper INSTANCE = new SessionConfigMapper();

    private SessionConfigMapper() {
    }

    @Override
    public Object apply(Object sessionConfiguration) {
        throw new UnsupportedOperationException("SessionConfigMapper: the session configuration is not wired");
    }
}
