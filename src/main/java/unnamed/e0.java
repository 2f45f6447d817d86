package unnamed;

/** Something released when its lifecycle owner is destroyed (short name e0): d() releases it. */
public interface e0 {
    void d();
}
