package unnamed;

/** Read by the app's icon code before it builds a vector; its value carries nothing. */
public final class lk5 {
    public static final int a = 0;

    private lk5() {
    }
}
