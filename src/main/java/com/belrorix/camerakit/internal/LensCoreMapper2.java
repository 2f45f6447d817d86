/*
 * Maps a lens context to its stream of lens requests for one session, switching to the attach
 * stream of the latest matching request.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper2 implements ValueMapper {

    public final LensSession session;

    public LensCoreMapper2(LensSession session) {
        this.session = session;
    }

    @Override 
    public Object apply(Object o) {
        LensContext2 lensCore = (LensContext2) o;
        Preconditions.checkNotNull(lensCore, "lensCore");
        // Requests are narrowed to LensRequest, then to this session, before each is mapped to its
        // attach stream.
        return lensCore.getComponent().getRequests().ofType(LensRequest.class)
            .filter(new LensSessionFilter(this.session)).switchMap(new LensAttachMapper(this.session));
    }
}
