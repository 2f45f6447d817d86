package unnamed;

/** The navigator of composable destinations (short name ComposeNavigator). */
public abstract class ComposeNavigator extends Navigator {
}
