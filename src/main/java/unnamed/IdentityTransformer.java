package unnamed;

/**
 * Returns its argument as the same instance, with no copy or change.
 */
public final class IdentityTransformer implements ValueMapper2 {
    @Override
    public final Value transform(Value v) {
        return v;
    }
}
