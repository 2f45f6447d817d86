package unnamed;

import java.util.List;

/**
 * A mutable builder over an immutable list: edits go to the builder, build() returns the list.
 */
public interface ListBuilder extends List {
    ImmutableListBase build();
}
