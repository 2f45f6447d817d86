/*
 * State value wrapping a lens session request; the superclass gets the request's id, and equality,
 * hashing and text all depend on the request alone.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestState extends LensLayerRequestState {
    public final LensSession request;

    public LensRequestState(LensSession request) {
        // A null request fails when request.id is read, before the parameter check below runs.
        super(request.id);
        Preconditions.checkNotNullParameter(request, "request");
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensRequestState)) {
            return false;
        }
        LensRequestState lensRequestState = (LensRequestState) other;
        return Preconditions.areEqual(this.request, lensRequestState.request);
    }

    @Override
    public final LensSession getRequest() {
        return this.request;
    }

    @Override
    public final int hashCode() {
        // Hashes only the request, which keeps it consistent with equals.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Lens(request=" + this.request + ")";
    }
}
