package com.belrorix.camerakit.internal;

public final class StringFieldMessage extends du1 {
    /**
     * Bit 1 is set once text is read, so an empty string that was present is still written.
     */
    public int presence = 0;

    public String text = "";

    public StringFieldMessage() {
        this.b = null;
        this.a = -1;
    }

    @Override
    public final du1 a(a00 input) throws kn2 {
        while (true) {
            int tag = input.j();
            // A tag of 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
            if (tag == 10) {
                this.text = input.i();
                this.presence |= 1;
            } else if (!a(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final int a() {
        int computedSize = super.a();
        if ((this.presence & 1) != 0) {
            computedSize += h00.a(1, this.text);
        }
        return computedSize;
    }

    @Override
    public final void a(h00 output) {
        if ((this.presence & 1) != 0) {
            output.b(1, this.text);
        }
        super.a(output);
    }
}
