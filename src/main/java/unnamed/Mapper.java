/*
 * Single-method contract that maps one untyped value to another.
 */
package unnamed;

public interface Mapper {
    Object apply_2(Object value);
}
