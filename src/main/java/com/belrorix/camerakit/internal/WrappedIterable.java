/*
 * Iterable adapter over an ElementSequence; every iterator() call builds a new
 * ElementSequenceIterator on the stored sequence.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class WrappedIterable implements Iterable, LensMarker {
    
    public final ElementSequence source;

    public WrappedIterable(ElementSequence source) {
        this.source = source;
    }
    
    @Override 
    public final Iterator iterator() {
        ElementSequence source = this.source;
        return new ElementSequenceIterator(source);
    }
}
