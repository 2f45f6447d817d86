package unnamed;

/**
 * The reader of one structure's elements, opened by {@link ValueReader#openStruct}; its element
 * reads are declared by the readers that implement it.
 */
public interface CompositeReader {
}
