/*
 * Keeps button tint settings for a text view that is either a compound button or a check-mark
 * view, and reapplies them to that view's drawable. Both apply methods read the same tint list,
 * tint mode and their has-flags, and a drawable is changed only when at least one flag is set.
 * loadFromAttributes reads the button drawable, tint list and tint mode from styled attributes and
 * sets them on the button itself, not on these fields.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

public final class CompoundButtonTintHelper {
    public boolean tintApplied;
    public ColorStateList buttonTintList = null;
    public PorterDuff.Mode buttonTintMode = null;
    /**
     * The has-flags mark a value as explicitly set, so a null tint list with its flag set is still
     * applied and clears the tint.
     */
    public boolean hasButtonTintList = false;
    public boolean hasButtonTintMode = false;

    public final TextView view;

    public CompoundButtonTintHelper(TextView textView) {
        this.view = textView;
    }

    public void applyButtonDrawableTint() {
        // The cast throws ClassCastException unless the view is a CompoundButton, so this method
        // and loadFromAttributes suit only compound buttons.
        CompoundButton compoundButton = (CompoundButton) this.view;
        Drawable buttonDrawable = compoundButton.getButtonDrawable();
        if (buttonDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                // Mutating first gives the drawable its own state, so the tint does not spread to
                // other views sharing the same drawable resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                // Pushes the button's current drawable state, such as checked or pressed, into the
                // tinted drawable so it shows the right color at once rather than after the next
                // state change.
                if (mutate.isStateful()) {
                    mutate.setState(compoundButton.getDrawableState());
                }
                // Setting the drawable again makes the button use the mutated instance.
                compoundButton.setButtonDrawable(mutate);
            }
        }
    }

    public void applyCheckMarkTint() {
        // Same steps as applyButtonDrawableTint, but for a check-mark view and its check-mark
        // drawable.
        CheckMarkView checkMarkView = (CheckMarkView) this.view;
        Drawable checkMarkDrawable = checkMarkView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasButtonTintList || this.hasButtonTintMode) {
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasButtonTintList) {
                    mutate.setTintList(this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    mutate.setTintMode(this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(checkMarkView.getDrawableState());
                }
                checkMarkView.setCheckMarkDrawable(mutate);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.view;
        // The obtained attributes are returned to the pool in the finally block, even when loading
        // a drawable throws.
        TypedArrayWrapper tintArray = TypedArrayWrapper.obtain(compoundButton.getContext(), attributeSet, StyleableAttrs.compoundButton, i);
        pm5.g(compoundButton, compoundButton.getContext(), StyleableAttrs.compoundButton, attributeSet, (TypedArray) tintArray.array, i);
        try {
            TypedArray typedArray = (TypedArray) tintArray.array;
            // The plain button attribute is only used when the compat drawable could not be set.
            boolean buttonDrawableSet = false;
            // Index 1 is tried first; a resource that cannot be found is ignored, leaving
            // buttonDrawableSet false so index 0 is used instead.
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(CollectionUtils.loadDrawable(compoundButton.getContext(), resourceId));
                        buttonDrawableSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonDrawableSet && typedArray.hasValue(0)) {
                int resourceId2 = typedArray.getResourceId(0, 0);
                // A resource id of 0 means no drawable, so the current button drawable is kept.
                if (resourceId2 != 0) {
                    compoundButton.setButtonDrawable(CollectionUtils.loadDrawable(compoundButton.getContext(), resourceId2));
                }
            }
            if (typedArray.hasValue(2)) {
                compoundButton.setButtonTintList(tintArray.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                // The mode is read as an int with -1 as the default and converted by h91.b with a
                // null default.
                compoundButton.setButtonTintMode(h91.b(typedArray.getInt(3, -1), null));
            }
        } finally {
            tintArray.recycle();
        }
    }
}
