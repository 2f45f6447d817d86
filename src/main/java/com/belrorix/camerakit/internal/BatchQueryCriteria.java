package com.belrorix.camerakit.internal;

/**
 * The by-id criteria the repositories build and match. It is a {@link KeyCriteria}, so sources
 * that look for KeyCriteria answer it too.
 */
public final class BatchQueryCriteria extends KeyCriteria {

    public BatchQueryCriteria(LensId lensId) {
        super(lensId);
    }
}
