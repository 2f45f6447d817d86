/*
 * Adds no members of its own; it only gives BaseHolder an abstract subtype for other classes to
 * extend.
 */
package unnamed;

public abstract class AbstractBaseHolder extends BaseHolder {
}
