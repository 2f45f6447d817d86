/*
 * Predicate that requires a non-null string and checks it for exact, case-sensitive equality with
 * the id of a fixed LensId, returning the result boxed as an Object.
 */
package com.belrorix.camerakit.internal;

public final class StringEqualsPredicate implements ResultCallback3 {
    public final LensId lensId;

    public StringEqualsPredicate(LensId lensId) {
        this.lensId = lensId;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        NullChecks.checkParameter(str, "");
        return str.equals(this.lensId.id);
    }
}
