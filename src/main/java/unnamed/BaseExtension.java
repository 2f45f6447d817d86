/*
 * Abstract subclass of DelayKt that declares no members of its own.
 */
package unnamed;

public abstract class BaseExtension extends DelayKt {}
