package unnamed;

public interface ManagedCapability extends NamedInterface, sx1 {}
