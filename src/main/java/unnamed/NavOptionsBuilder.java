package unnamed;

/**
 * Navigation options as they are built: a launches single-top, b restores saved
 * state, c is the destination to pop up to (-1: none), d pops it too, e and f are the enter and
 * exit animations (-1: none). a() gives the options built.
 */
public final class NavOptionsBuilder {
    public boolean a;
    public boolean b;
    public int c = -1;
    public boolean d;
    public int e = -1;
    public int f = -1;

    /** The built options: a copy of the values set, which later changes to this builder do not touch. */
    public NavOptionsBuilder a() {
        NavOptionsBuilder built = new NavOptionsBuilder();
        built.a = a;
        built.b = b;
        built.c = c;
        built.d = d;
        built.e = e;
        built.f = f;
        return built;
    }
}
