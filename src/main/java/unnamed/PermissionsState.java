package unnamed;

/**
 * The state of a set of runtime permissions: a() tells whether all are granted,
 * b() asks for them.
 */
public interface PermissionsState {
    boolean a();

    void b();
}
