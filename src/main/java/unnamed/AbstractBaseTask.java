/*
 * Declares an abstract ScreenRenderer subtype with no members of its own.
 */
package unnamed;

public abstract class AbstractBaseTask extends ScreenRenderer {}
