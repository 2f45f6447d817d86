package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * A list of strings that also keeps their raw UTF-8 bytes: elements added raw are decoded only
 * when read as strings.
 */
public interface RawStringList extends List {
    void addRaw(ByteSequence bytes);

    Object getRaw(int index);

    List getUnderlyingElements();

    RawStringList getUnmodifiableView();
}
