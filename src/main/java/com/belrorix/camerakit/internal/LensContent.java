/*
 * Value record describing a lens's content: lens id, optional uri, resource format, optional
 * validation, optional checksum and the lens source. equals, hashCode and toString all cover the
 * same six fields, so two records that compare equal also hash alike and can stand in for each
 * other as map keys or set members.
 */
package com.belrorix.camerakit.internal;

public final class LensContent extends ProfilePayload {
    public final LensId lensId;
    public final RemoteUri uri;
    public final NamedConstant resourceFormat;
    public final Validation validation;
    public final String checksum;
    public final ResultFactory lensSource;

    public LensContent(LensId lensId, RemoteUri uri, NamedConstant resourceFormat, Validation validation, String checksum, ResultFactory lensSource) {
        super();
        // Only these three are checked; uri, validation and checksum may be null, and hashCode
        // counts each missing one as 0.
        Preconditions.checkNotNull(lensId, "lensId");
        Preconditions.checkNotNull(resourceFormat, "resourceFormat");
        Preconditions.checkNotNull(lensSource, "lensSource");
        this.lensId = lensId;
        this.uri = uri;
        this.resourceFormat = resourceFormat;
        this.validation = validation;
        this.checksum = checksum;
        this.lensSource = lensSource;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 fold over all six fields in declaration order. A null uri,
        // validation or checksum adds 0. Any change must stay in step with equals, which compares
        // the same six fields.
        return (((((this.lensId.value.hashCode() * 31 + (this.uri != null ? this.uri.hashCode() : 0)) * 31 + this.resourceFormat.hashCode()) * 31 + (this.validation != null ? this.validation.hashCode() : 0)) * 31 + (this.checksum != null ? this.checksum.hashCode() : 0)) * 31 + this.lensSource.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        // Tests the fields in the order hashCode folds them and stops at the first mismatch;
        // lensSource decides the result once the first five match.
        if (this == other) {
            return true;
        } else if (!(other instanceof LensContent)) {
            return false;
        } else {
            LensContent that = (LensContent)other;
            if (!Preconditions.areEqual(this.lensId, that.lensId)) {
                return false;
            } else if (!Preconditions.areEqual(this.uri, that.uri)) {
                return false;
            } else if (!Preconditions.areEqual(this.resourceFormat, that.resourceFormat)) {
                return false;
            } else if (!Preconditions.areEqual(this.validation, that.validation)) {
                return false;
            } else if (!Preconditions.areEqual((Object)this.checksum, (Object)that.checksum)) {
                return false;
            } else {
                return Preconditions.areEqual(this.lensSource, that.lensSource);
            }
        }
    }

    @Override
    public final String toString() {
        return "Content(lensId=" + this.lensId + ", uri=" + this.uri + ", resourceFormat=" + this.resourceFormat + ", validation=" + this.validation + ", checksum=" + this.checksum
                + ", lensSource=" + this.lensSource + ")";
    }
}
