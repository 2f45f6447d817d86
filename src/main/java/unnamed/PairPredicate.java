/*
 * Declares one boolean test over two objects, usable as a lambda target.
 */
package unnamed;

public interface PairPredicate {
    boolean test(Object obj, Object obj2);
}
