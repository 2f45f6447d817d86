package com.belrorix.camerakit.internal;

public final class od0 extends du1 {
    public int c = 0;
    public boolean d = false;
    public boolean e = false;

    public od0() {
        this.b = null;
        this.a = -1;
    }

    @Override
    public final du1 a(a00 input) throws kn2 {
        while (true) {
            int tag = input.j();
            if (tag != 0) {
                // Field 1 and field 2, both varint-encoded booleans
                if (tag == 8) {
                    this.d = input.b();
                    this.c |= 1;
                } else if (tag == 16) {
                    this.e = input.b();
                    this.c |= 2;
                } else if (!a(input, tag)) {
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final int a() {
        int serializedSize = super.a();
        if ((this.c & 1) != 0) {
            serializedSize += h00.a(1);
        }
        return (this.c & 2) != 0 ? h00.a(2) + serializedSize : serializedSize;
    }

    @Override
    public final void a(h00 output) {
        if ((this.c & 1) != 0) {
            int value = this.d ? 1 : 0;
            output.g(8);
            output.e(value);
        }
        if ((this.c & 2) != 0) {
            int value = this.e ? 1 : 0;
            output.g(16);
            output.e(value);
        }
        super.a(output);
    }
}
