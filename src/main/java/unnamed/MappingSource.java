package unnamed;

/**
 * The function CompositeDelegate's case 10 holds. The first commit names the type but calls no
 * member of it.
 */
public interface MappingSource {
}
