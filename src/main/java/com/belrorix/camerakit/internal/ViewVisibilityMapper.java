/*
 * Mapper that checks its argument for null and otherwise ignores it, returning a new
 * ViewAttachObservable for the held view, with true as its flag, on every call.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewVisibilityMapper implements ValueMapper {
    public final View view;

    public ViewVisibilityMapper(View view) {
        this.view = view;
    }

    @Override // com.belrorix.camerakit.internal.ValueMapper
    public final Object apply(Object obj) {
        // The argument must be a Completable, or the cast throws.
        NullChecks.checkParameterNotNull((Completable) obj, "");
        View view = this.view;
        return new ViewAttachObservable(view, true);
    }
}
