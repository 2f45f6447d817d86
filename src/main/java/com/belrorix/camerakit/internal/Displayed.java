/*
 * Value type for a hint state that holds the hint text and an optional animator, with equality,
 * hashing and a string form built from both fields.
 */
package com.belrorix.camerakit.internal;

import android.animation.Animator;

public final class Displayed extends HintState {

    public final String hint;

    /**
     * May be null; equals and hashCode both allow for that.
     */
    public final Animator animator;

    public Displayed(String hint, Animator animator) {
        super();
        en2.d(hint, "hint");
        this.hint = hint;
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Displayed)) {
            return false;
        }
        Displayed displayed = (Displayed) obj;
        return en2.a((Object) this.hint, (Object) displayed.hint) && en2.a(this.animator, displayed.animator);
    }

    public final int hashCode() {
        int hashCode = this.hint.hashCode() * 31;
        Animator animator = this.animator;
        // A null animator adds 0, so the hash is hint.hashCode() times 31 plus the animator's
        // hash, or just the first term when there is no animator.
        return hashCode + (animator == null ? 0 : animator.hashCode());
    }

    public final String toString() {
        return "Displayed(hint=" + this.hint + ", animator=" + this.animator + ')';
    }
}
