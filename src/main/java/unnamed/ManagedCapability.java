/*
 * Combines NamedInterface with Kotlin's one-argument function type, adding no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 is used raw here, so invoke takes and returns Object.
 */
public interface ManagedCapability extends NamedInterface, Function1 {}
