package unnamed;

/** Maps a list element by element with its rule, keyed by a second value. */
public final class ListMapper {
    public final MappingRule rule;

    public ListMapper(MappingRule rule) {
        this.rule = rule;
    }
}
