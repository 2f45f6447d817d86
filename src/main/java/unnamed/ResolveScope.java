package unnamed;

/** What a measurable value is resolved in. */
public interface ResolveScope {
}
