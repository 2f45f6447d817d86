/*
 * Value whose identity is its key alone: two instances are equal, and hash alike, exactly when
 * their keys are equal.
 */
package unnamed;

public final class KeyedValue extends KeyedBase {
    public final Key key;

    public KeyedValue(Key key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof KeyedValue) && this.key.equals(((KeyedValue) obj).key));
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
