package unnamed;

/**
 * The state of a set of runtime permissions (short name gj3): a() tells whether all are granted,
 * b() asks for them.
 */
public interface gj3 {
    boolean a();

    void b();
}
