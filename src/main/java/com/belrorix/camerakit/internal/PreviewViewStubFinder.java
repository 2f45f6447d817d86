/*
 * Shared stateless mapper that finds the preview ViewStub inside a given ViewGroup.
 */
package com.belrorix.camerakit.internal;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;

public final class PreviewViewStubFinder implements ValueMapper {

    public static final PreviewViewStubFinder INSTANCE = new PreviewViewStubFinder();

    @Override
    public final Object apply(Object obj) {
        ViewGroup viewGroup = (ViewGroup) obj;
        Preconditions.checkNotNullParameter(viewGroup, "viewGroup");
        // findViewById returns null when no view has this id, so the result may be null.
        return (ViewStub) viewGroup.findViewById(R.id.camerakit_preview_viewstub);
    }
}
