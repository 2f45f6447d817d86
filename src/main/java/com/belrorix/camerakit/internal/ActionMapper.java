/*
 * Turns a LensAction into the matching lens state, passing the left, right and full lens lists
 * fixed at construction into the state it builds. A deactivation keeps its value. A lens selection
 * is checked against the full list. A first-lens request takes the list's first entry. Any other
 * action type goes to throwUnreachable.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

import unnamed.MediaSdkAdapter;

public final class ActionMapper implements ValueMapper {
    public final List leftLenses;
    public final List rightLenses;
    public final List lenses;

    public ActionMapper(List leftLenses, List rightLenses, List lenses) {
        this.leftLenses = leftLenses;
        this.rightLenses = rightLenses;
        this.lenses = lenses;
    }

    @Override
    public final Object apply(Object obj) {
        LensAction action = (LensAction) obj;
        if (action instanceof DeactivateEvent) {
            return new DeactivatedState(((DeactivateEvent) action).value);
        }
        if (action instanceof DefaultHolder) {
            return new IdleState(this.leftLenses, this.rightLenses, 4);
        }
        // A selection yields DefaultLensState only when some descriptor in lenses has an equal
        // lensId by Preconditions.areEqual; an empty list or no match gives the same idle state as
        // DefaultHolder.
        if (action instanceof SelectLensAction) {
            List list = this.lenses;
            Preconditions.assertNotNull(list);
            if (list.isEmpty()) {
                return new IdleState(this.leftLenses, this.rightLenses, 4);
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (Preconditions.areEqual(((LensDescriptor2) it.next()).lensId, ((SelectLensAction) action).lensId)) {
                    return new DefaultLensState(((SelectLensAction) action).lensId, this.leftLenses, this.rightLenses);
                }
            }
            return new IdleState(this.leftLenses, this.rightLenses, 4);
        } else if (action instanceof SelectFirstLensAction) {
            // Unlike the other idle results, an empty list here yields IdleState with null left
            // and right lists.
            if (this.lenses.isEmpty()) {
                return new IdleState(null, null, 7);
            }
            List list2 = this.lenses;
            Preconditions.assertNotNull(list2);
            return new FirstLensState(((LensDescriptor2) ListSorter.first(list2)).lensId, this.leftLenses, this.rightLenses);
        } else {
            MediaSdkAdapter.throwUnreachable();
            return null;
        }
    }
}
