package unnamed;

public final class cb5 {
    public final Object[] a;
    public final kq0[] b;

    /**
     * Both arrays have length i, so their slots line up by index. A negative i throws
     * NegativeArraySizeException.
     */
    public cb5(int i, kr0 context) {
        this.a = new Object[i];
        this.b = new kq0[i];
    }
}
