package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Objects;

/**
 * A lens to apply: which lens, where its content is, the metadata it is launched with, the API it
 * may use, how it loads, whether it is only warmed up, and where it renders among the others.
 */
public final class LensSession {
    public final LensId lensId;
    public final LensId id;
    public final MediaSource2 source;
    public final byte[] launchMetadata;
    public final LensApiLevel apiLevel;
    public final LensUserDataAccess userDataAccess;
    public final LensLoadMode loadMode;
    public final boolean warmup;
    public final LensOrdering ordering;
    public final Object options;

    public LensSession(LensId lensId, MediaSource2 source, byte[] launchMetadata, LensApiLevel apiLevel,
            LensUserDataAccess userDataAccess, LensLoadMode loadMode, boolean warmup, LensOrdering ordering, Object options) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.id = lensId;
        this.source = source;
        this.launchMetadata = launchMetadata;
        this.apiLevel = apiLevel == null ? LensApiLevel.PUBLIC : apiLevel;
        this.userDataAccess = userDataAccess == null ? LensUserDataAccess.RESTRICTED : userDataAccess;
        this.loadMode = loadMode;
        this.warmup = warmup;
        this.ordering = ordering == null ? LensOrdering.DEFAULT : ordering;
        this.options = options;
    }

    /**
     * A copy with the launch metadata dropped; mask is the Kotlin default-argument mask of the
     * other values, which all stay.
     */
    public static LensSession copyWithDefaults(LensSession session, Object unused1, Object unused2, Object unused3, int mask) {
        return new LensSession(session.lensId, session.source, null, session.apiLevel, session.userDataAccess,
                session.loadMode, session.warmup, session.ordering, session.options);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensSession)) {
            return false;
        }
        LensSession session = (LensSession) other;
        return lensId.equals(session.lensId) && Objects.equals(source, session.source)
                && Arrays.equals(launchMetadata, session.launchMetadata) && apiLevel == session.apiLevel
                && userDataAccess == session.userDataAccess && loadMode == session.loadMode && warmup == session.warmup
                && ordering.equals(session.ordering) && Objects.equals(options, session.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lensId, source, Arrays.hashCode(launchMetadata), apiLevel, userDataAccess, loadMode, warmup,
                ordering, options);
    }

    @Override
    public String toString() {
        return "LensSession(lensId=" + lensId.id + ", loadMode=" + loadMode + ", warmup=" + warmup + ')';
    }
}
