package com.belrorix.camerakit.internal;

public final class BitTrieNode {
    /**
     * Leaf node with no children. For example, bits 3 keeps 3, while bits 8 or 16 give 8.
     */
    public BitTrieNode(int value, int bits) {
        this.children = null;
        this.value = value;
        // Only the low three bits count; zero stands for a full byte.
        int bitCount = bits & 7;
        this.bitCount = bitCount == 0 ? 8 : bitCount;
    }

    public final BitTrieNode[] children;
    public final int value;
    public final int bitCount;

    /**
     * Inner node with 256 child slots, one per byte value; value and bitCount are zero.
     */
    public BitTrieNode() {
        this.children = new BitTrieNode[256];
        this.value = 0;
        this.bitCount = 0;
    }

}
