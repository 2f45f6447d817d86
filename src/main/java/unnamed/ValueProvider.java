package unnamed;

public interface ValueProvider extends Provider2, Thunk {
    Object get();
}
