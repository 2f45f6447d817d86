package com.belrorix.camerakit.internal;

/**
 * presenceBits records which scalar fields were set. Bit 1 is name and bit 2 is priority, and only
 * those marked are written.
 */
public final class ProtoMessage3 extends du1 {
    public int presenceBits = 0;
    public String name = "";
    public ChildMessage child = null;
    public int priority = 0;

    public ProtoMessage3() {
        this.b = null;
        this.a = -1;
    }

    @Override
    public final du1 a(a00 input) throws kn2 {
        while (true) {
            int j = input.j();
            if (j != 0) {
                // These are protobuf tags, (field << 3) | wire type. 10 is field 1
                // length-delimited, 18 is field 2 length-delimited, and 24 is field 3 varint.
                if (j != 10) {
                    if (j != 18) {
                        if (j != 24) {
                            // Unknown tags go to the base class. When it returns false, parsing
                            // stops.
                            if (!a(input, j)) {
                                break;
                            }
                        } else {
                            this.priority = input.g();
                            this.presenceBits |= 2;
                        }
                    } else {
                        // A repeated field-2 entry merges into the existing child instead of
                        // replacing it.
                        if (this.child == null) {
                            this.child = new ChildMessage();
                        }
                        input.a(this.child);
                    }
                } else {
                    this.name = input.i();
                    this.presenceBits |= 1;
                }
            } else {
                // Tag 0 marks end of input.
                return this;
            }
        }
        return this;
    }

    @Override
    public final int a() {
        // The size must count exactly the fields that the writer below emits, or the length
        // prefixes will be wrong.
        int serializedSize = super.a();
        if ((this.presenceBits & 1) != 0) {
            serializedSize += h00.a(1, this.name);
        }
        ChildMessage child = this.child;
        if (child != null) {
            serializedSize += h00.a(2, child);
        }
        if ((this.presenceBits & 2) != 0) {
            return serializedSize + h00.a(3, this.priority);
        }
        return serializedSize;
    }

    @Override
    public final void a(h00 output) {
        if ((this.presenceBits & 1) != 0) {
            output.b(1, this.name);
        }
        ChildMessage child = this.child;
        if (child != null) {
            output.b(2, child);
        }
        if ((this.presenceBits & 2) != 0) {
            int i = this.priority;
            // 24 is the tag for field 3 varint, written directly ahead of the value.
            output.g(24);
            output.d(i);
        }
        super.a(output);
    }
}
