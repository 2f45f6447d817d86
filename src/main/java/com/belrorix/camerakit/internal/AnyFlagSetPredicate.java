/*
 * Accepts a FlagTriple when its second or third flag is true and ignores the first flag. Any other
 * object fails the cast. One shared INSTANCE is exposed.
 */
package com.belrorix.camerakit.internal;

public final class AnyFlagSetPredicate implements Predicate2 {

    public static final AnyFlagSetPredicate INSTANCE = new AnyFlagSetPredicate();

    @Override // com.belrorix.camerakit.internal.Predicate2
    public final boolean test(Object obj) {
        FlagTriple flags = (FlagTriple) obj;
        Preconditions.checkNotNullParameter(flags, "<destruct>");
        boolean second = flags.second;
        return flags.third || second;
    }
}
