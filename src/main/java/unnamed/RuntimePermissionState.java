package unnamed;

/**
 * One runtime permission's state: b() is its status (sy3.a when granted), c()
 * asks for it.
 */
public interface RuntimePermissionState {
    Object b();

    void c();
}
