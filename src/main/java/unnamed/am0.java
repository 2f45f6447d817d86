package unnamed;

/** The navigator of composable destinations (short name am0). */
public abstract class am0 extends Navigator {
}
