/*
 * Reports a count, scale, style, flags and offset, and resolves indexed items within a
 * ResolveScope.
 */
package unnamed;

public interface Measurable {
    int getCount();

    float getScale();

    StyleSpec getStyle();

    int getFlags();

    float getOffset();

    Object resolve(int i, ResolveScope scope);
}
