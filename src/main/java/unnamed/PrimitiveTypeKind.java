package unnamed;

/** The primitive kinds under the name some serializers use. */
public final class PrimitiveTypeKind {
    public static final PrimitiveKind BOOLEAN = PrimitiveKind.BOOLEAN;

    private PrimitiveTypeKind() {
    }
}
