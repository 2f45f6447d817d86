package unnamed;

/** Gives the value that a map entry is seen under. */
public interface EntryMapper {
    Object mapEntry(Object key, Object value);
}
