/*
 * Mutable state holding current and pending WindowBuffers, a completed flag, a last-seen value and
 * a size.
 */
package com.belrorix.camerakit.internal;

public final class SlidingWindowState {
    
        public WindowBuffer buffer = new WindowBuffer();
    
        public WindowBuffer pending = new WindowBuffer();
    
        public boolean completed;
    
        public long lastSeen = Long.MIN_VALUE + 1;
    
        public int size;
    }
