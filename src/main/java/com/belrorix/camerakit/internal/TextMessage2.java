package com.belrorix.camerakit.internal;

public final class TextMessage2 extends du1 {

    public int bits;
    public String text;

    public TextMessage2() {
        this.bits = 0;
        this.text = "";
        this.b = null;
        this.a = -1;
    }

    /**
     * Tag 0 ends input. Tag 10 is field 1, length-delimited: (1 << 3) | 2 = 10.
     */
    @Override
    public final du1 a(a00 input) throws kn2 {
        while(true) {
            int readTag = input.j();
            if (readTag == 0) {
                return this;
            } else if (readTag == 10) {
                this.text = input.i();
                // Bit 0 records that text was set, even to an empty string.
                this.bits |= 1;
            } else if (!this.a(input, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final int a() {
        int size = super.a();
        // Field 1 counts only when its presence bit is set.
        if ((this.bits & 1) != 0) {
            size += h00.a(1, this.text);
        }

        return size;
    }

    @Override
    public final void a(h00 output) {
        // Field 1 is written before the base class's fields.
        if ((this.bits & 1) != 0) {
            output.b(1, this.text);
        }

        super.a(output);
    }

}
