/*
 * Maps an ApiClient to a stream. A LensId reference is looked up in the owner's source and the
 * result is transformed by a ResolvedLensMapper built with the owner and client. Any other
 * reference gives the shared EmptyStream.
 */
package com.belrorix.camerakit.internal;

public final class ResultMapper2 implements ValueMapper {
    public final LensResolver owner;

    public ResultMapper2(final LensResolver owner) {
        this.owner = owner;
    }


    @Override

    public final Object apply(final Object obj) {
        ApiClient client = (ApiClient) obj;
        LensReference reference = client.reference;
        if (reference instanceof LensId) {
            return LensQueries.lookup(this.owner.source, (LensId) reference).transform(new ResolvedLensMapper(this.owner, client));
        } else {
            int bufferSize = StreamDefaults.bufferSize;
            return EmptyStream.INSTANCE;
        }
    }
}
