package unnamed;

/**
 * Implemented by types that hand out a CoroutineContextSet on request.
 */
public interface ProviderHolder {
    public CoroutineContextSet getProvider();
}
