package unnamed;

/** Text unit types (TextUnitType) as packed longs. */
public final class UnitTypes {
    private UnitTypes() {
    }

    public static boolean isSameType(long type, long other) {
        return type == other;
    }
}
