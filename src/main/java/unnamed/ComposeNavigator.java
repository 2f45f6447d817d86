package unnamed;

/** The navigator of composable destinations. */
public abstract class ComposeNavigator extends Navigator {
}
