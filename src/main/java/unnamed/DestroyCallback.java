package unnamed;

/** Something released when its lifecycle owner is destroyed: d() releases it. */
public interface DestroyCallback {
    void d();
}
