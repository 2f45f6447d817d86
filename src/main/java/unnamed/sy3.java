package unnamed;

/** A permission's status (short name sy3); a is "granted". */
public final class sy3 {
    public static final sy3 a = new sy3();

    private sy3() {
    }
}
