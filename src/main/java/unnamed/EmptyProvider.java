package unnamed;

public final class EmptyProvider implements ProviderHolder {
    /**
     * Stateless singleton whose provider is always the shared EmptyContexts instance.
     */
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    @Override
    public final ProviderContext getProvider() {
        return EmptyContexts.instance;
    }
}
