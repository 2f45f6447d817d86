/*
 * An int counter whose equals, hashCode and toString use only count, so two instances with the
 * same count are equal. count is public and can change, so changing it after the counter goes into
 * a hash set or map changes its hash.
 */
package unnamed;

/**
 * A mutable counter compared by its count.
 */
public final class DeltaCounter {
    public int count;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeltaCounter)) return false;
        
        DeltaCounter that = (DeltaCounter) other;
        return count == that.count;
    }
    
    @Override
    public int hashCode() {
        return Integer.hashCode(count);
    }
    
    @Override
    public String toString() {
        return ComposeHelper.appendAndClose(new StringBuilder("DeltaCounter(count="), count, ')');
    }
}
