/*
 * Maps a lens core context to the result of applying its lens processor to a request for the
 * owner's lens id. A null context fails the parameter check under the name "core".
 */
package com.belrorix.camerakit.internal;

public final class LensCoreMapper3 implements ValueMapper {
    public final LensComponent owner;

    public LensCoreMapper3(LensComponent owner) {
        this.owner = owner;
    }

    @Override // com.belrorix.camerakit.internal.ValueMapper
    public final Object transform(Object obj) {
        LensContext2 lensCore = (LensContext2) obj;
        Preconditions.checkParameterNotNull(lensCore, "core");
        return UnitFunctions.applyToObject(lensCore.getLensesComponent().getLensProcessor(), new LensIdRequest(new LensId(this.owner.getLensId())));
    }
}
