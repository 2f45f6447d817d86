package com.belrorix.camerakit.internal;

public final class LongFieldMessage extends du1 {
    public int presence = 0;

    public long value = 0L;

    public LongFieldMessage() {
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
            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
            if (tag == 8) {
                this.value = input.h();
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
            computedSize += h00.b(1, this.value);
        }
        return computedSize;
    }

    @Override
    public final void a(h00 output) {
        if ((this.presence & 1) != 0) {
            long current = this.value;
            // Writes the same tag 8 that the reader matches, followed by the value. The size is
            // counted in a().
            output.g(8);
            output.d(current);
        }
        super.a(output);
    }
}
