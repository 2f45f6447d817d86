package unnamed;

/** Maps one element under a key. */
public interface MappingRule {
    Object map(Object key, Object element);
}
