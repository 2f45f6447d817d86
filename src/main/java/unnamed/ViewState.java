package unnamed;

/** The saved state of a view. */
public final class ViewState {
}
