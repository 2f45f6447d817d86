package unnamed;

/**
 * One runtime permission's state: b() is its status (PermissionStatus.a when granted), c()
 * asks for it.
 */
public interface RuntimePermissionState {
    Object b();

    void c();
}
