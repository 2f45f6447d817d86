/*
 * Implements Brotli2 with no members of its own.
 */
package unnamed;

public final class NoOpBrotliImplementation implements Brotli2 {}
