/*
 * Thunk that runs a wrapped Thunk and returns Unit, dropping whatever the wrapped call returned.
 * kind selects a case, but every case makes the same call. Kinds 14, 15, 19 and 20 first check
 * action for null and do nothing when it is null, while all other kinds invoke it directly.
 */
package unnamed;

import kotlin.Unit;

public final class UnitFunctionWrapper
implements Thunk {
    /**
     * Only kinds 14, 15, 19 and 20 tolerate a null action; with any other kind invoke calls it
     * unconditionally.
     */
    public final Thunk action;
    public final int kind;

    /**
     * n is stored as kind and only decides whether invoke checks action for null.
     */
    public UnitFunctionWrapper(Thunk thunk, int n) {
        this.kind = n;
        this.action = thunk;
    }

    @Override
    public final Object invoke() {
        // The same Unit instance is returned by every case.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Covers any kind outside 0 to 28, such as -1 or 29, with a direct call.
            default: {
                this.action.invoke();
                return unit;
            }
            case 28: {
                this.action.invoke();
                return unit;
            }
            case 27: {
                this.action.invoke();
                return unit;
            }
            case 26: {
                this.action.invoke();
                return unit;
            }
            case 25: {
                this.action.invoke();
                return unit;
            }
            case 24: {
                this.action.invoke();
                return unit;
            }
            case 23: {
                this.action.invoke();
                return unit;
            }
            case 22: {
                this.action.invoke();
                return unit;
            }
            case 21: {
                this.action.invoke();
                return unit;
            }
            // Kinds 14, 15, 19 and 20 are the only ones that treat a null action as nothing to
            // run; they still return Unit.
            case 20: {
                Thunk thunk = this.action;
                if (thunk != null) {
                    thunk.invoke();
                }
                return unit;
            }
            case 19: {
                Thunk thunk = this.action;
                if (thunk != null) {
                    thunk.invoke();
                }
                return unit;
            }
            case 18: {
                this.action.invoke();
                return unit;
            }
            case 17: {
                this.action.invoke();
                return unit;
            }
            case 16: {
                this.action.invoke();
                return unit;
            }
            case 15: {
                // Same null check as kinds 19 and 20.
                Thunk thunk = this.action;
                if (thunk != null) {
                    thunk.invoke();
                }
                return unit;
            }
            case 14: {
                Thunk thunk = this.action;
                if (thunk != null) {
                    thunk.invoke();
                }
                return unit;
            }
            case 13: {
                this.action.invoke();
                return unit;
            }
            case 12: {
                this.action.invoke();
                return unit;
            }
            case 11: {
                this.action.invoke();
                return unit;
            }
            case 10: {
                this.action.invoke();
                return unit;
            }
            case 9: {
                this.action.invoke();
                return unit;
            }
            case 8: {
                this.action.invoke();
                return unit;
            }
            case 7: {
                this.action.invoke();
                return unit;
            }
            case 6: {
                this.action.invoke();
                return unit;
            }
            case 5: {
                this.action.invoke();
                return unit;
            }
            case 4: {
                this.action.invoke();
                return unit;
            }
            case 3: {
                this.action.invoke();
                return unit;
            }
            case 2: {
                this.action.invoke();
                return unit;
            }
            case 1: {
                this.action.invoke();
                return unit;
            }
            // Kind 0 falls through to the direct call after the switch.
            case 0: 
        }
        this.action.invoke();
        return unit;
    }
}
