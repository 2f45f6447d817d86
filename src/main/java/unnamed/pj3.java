package unnamed;

/**
 * One runtime permission's state (short name pj3): b() is its status (sy3.a when granted), c()
 * asks for it.
 */
public interface pj3 {
    Object b();

    void c();
}
