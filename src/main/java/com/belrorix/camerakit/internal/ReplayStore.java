package com.belrorix.camerakit.internal;

/**
 * What a replaying connection keeps of its source's signals, to replay them to each cursor.
 */
public interface ReplayStore {
    void next(Object value);

    void error(Throwable error);

    void complete();

    void replay(ReplayCursor cursor);
}
