package unnamed;

/**
 * A single-method interface, so it can be supplied as a lambda.
 */
public interface ModifierTransform {
    Modifier2 apply(Modifier2 modifier, AlignmentSpec alignment);
}
