package unnamed;

import kotlin.Unit;

/** Kotlin's Unit under the name the lowered code reads it from (e.g. as a fixed effect key). */
public final class UnitHolder {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitHolder() {
    }
}
