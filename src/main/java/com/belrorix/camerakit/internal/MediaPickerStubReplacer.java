/*
 * Takes a ViewStub and returns the media picker view given at construction, after swapping that
 * view into the stub's parent when the parent is a ViewGroup.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;

import com.belrorix.camerakit.lenses.LensesComponent;

/** Puts the media picker view in place of the given stub, keeping its index and layout params. */
public final class MediaPickerStubReplacer implements ValueMapper {
    public final LensesComponent.MediaPicker.View mediaPickerView;

    public MediaPickerStubReplacer(LensesComponent.MediaPicker.View view) {
        this.mediaPickerView = view;
    }

    @Override
    public final Object apply(Object obj) {
        Object parentGroup;
        ViewStub viewStub = (ViewStub) obj;
        Preconditions.checkNotNull(viewStub, "stub");
        ViewParent parent = viewStub.getParent();
        // A stub with no parent, or with a parent that is not a ViewGroup, is left in place, and
        // the picker view is still returned.
        if (parent instanceof ViewGroup) {
            parentGroup = (ViewGroup) parent;
        } else {
            parentGroup = null;
        }
        ViewGroup group = (ViewGroup) parentGroup;
        if (group != null) {
            LensesComponent.MediaPicker.View view = this.mediaPickerView;
            // The index is read before removal, so a stub at index 2 leaves the picker at index 2.
            int indexOfChild = group.indexOfChild(viewStub);
            // removeViewInLayout skips the layout request, and the addView that follows requests
            // one.
            group.removeViewInLayout(viewStub);
            group.addView((View) view, indexOfChild, viewStub.getLayoutParams());
        }
        return this.mediaPickerView;
    }
}
