/*
 * Adds nothing to MutationState; it only passes the initial value to the parent constructor.
 */
package unnamed;

public final class ValueWrapper extends MutationState {
    public ValueWrapper(Object value) {
        super(value);
    }
}
