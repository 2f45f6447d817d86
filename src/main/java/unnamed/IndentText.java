package unnamed;

/**
 * Base of the text helper chain that {@link MarginText} (trimMargin / trimIndent) extends; it
 * holds no state and no members of its own.
 */
public abstract class IndentText {
}
