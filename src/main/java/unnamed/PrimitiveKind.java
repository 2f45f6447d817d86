package unnamed;

/** The kinds of primitive values, each one shared instance named as kotlinx names it. */
public final class PrimitiveKind extends SerialKind {
    public static final PrimitiveKind BOOLEAN = new PrimitiveKind("BOOLEAN");
    public static final PrimitiveKind FLOAT = new PrimitiveKind("FLOAT");
    public static final PrimitiveKind STRING = new PrimitiveKind("STRING");

    public final String name;

    private PrimitiveKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
