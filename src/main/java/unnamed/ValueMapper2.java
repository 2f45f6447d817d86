package unnamed;

/**
 * Maps one MappedValue to another.
 */
public interface ValueMapper2 {
    MappedValue transform(MappedValue value);
}
