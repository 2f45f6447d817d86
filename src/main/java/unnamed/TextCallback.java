package unnamed;

/**
 * Wraps a one-argument callback as a no-argument one. Invoking it passes the stored text.
 */
public final class TextCallback implements qx1 {
    public final int kind;
    public final sx1 callback;
    public final String text;

    public TextCallback(int kind, String text, sx1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        bh5 bh5Var = bh5.a;
        // Both branches behave the same, so the value of kind never changes the outcome.
        switch (i) {
            case 0:
                this.callback.invoke(this.text);
                return bh5Var;
            default:
                this.callback.invoke(this.text);
                return bh5Var;
        }
    }
}
