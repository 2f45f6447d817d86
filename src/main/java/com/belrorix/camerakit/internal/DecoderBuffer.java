/*
 * Holds one sample's bytes and metadata for a decoder, and grows its data buffer on demand by
 * bufferMode: 1 allocates on the heap, 2 allocates direct memory, and any other mode throws
 * instead of growing.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.decoder.DecoderInputBuffer.InsufficientCapacityException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderBuffer extends AbstractBuffer {
  public final CryptoInfo cryptoInfo;
  public ByteBuffer data;
  public boolean decodeOnly;
  public final int bufferMode;
  public ByteBuffer supplementalData;
  public long timeUs;

  static {
    ExoCoreModules.registerModule("goog.exo.decoder");
  }

  public DecoderBuffer(int bufferMode) {
    this.cryptoInfo = new CryptoInfo();
    this.bufferMode = bufferMode;
  }

  /**
   * Clearing resets position and limit but keeps each buffer's capacity, so later ensureCapacity
   * calls can reuse the memory.
   */
  public void clearBuffers() {
    flags = 0;
    ByteBuffer byteBuffer = this.data;
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).clear();
    }
    byteBuffer = this.supplementalData;
    if (byteBuffer != null) {
      ((Buffer) byteBuffer).clear();
    }
    this.decodeOnly = false;
  }

  /**
   * The request is added to the bytes already written: with capacity 100, position 60 and request
   * 50, 110 bytes are needed, so a 110-byte buffer replaces the old one.
   */
  public final void ensureCapacity(int newCapacity) {
    ByteBuffer currentData;
    int currentCapacity;
    ByteBuffer newData = this.data;
    if (newData == null){
      int bufferMode = this.bufferMode;
      if (bufferMode == 1){
        currentData = ByteBuffer.allocate(newCapacity);
      } else if (bufferMode == 2) {
        currentData = ByteBuffer.allocateDirect(newCapacity);
      } else {
        if (newData != null) {
          currentCapacity = newData.capacity();
        } else {
          currentCapacity = 0;
        }
        throw new InsufficientCapacityException(currentCapacity, newCapacity);
      }
      this.data = currentData;
      return;
    }
    currentCapacity = newData.capacity();
    int scale = newData.position();
    newCapacity += scale;
    if (currentCapacity >= newCapacity){
      this.data = newData;
      return;
    }
    int bufferMode = this.bufferMode;
    if (bufferMode == 1){
      currentData = ByteBuffer.allocate(newCapacity);
    } else if (bufferMode == 2){
      currentData = ByteBuffer.allocateDirect(newCapacity);
    } else {
      if (this.data != null) {
        currentCapacity = this.data.capacity();
      } else {
        currentCapacity = 0;
      }
      throw new InsufficientCapacityException(currentCapacity, newCapacity);
    }
    // Byte order is carried over so multi-byte reads behave the same after growth.
    currentData.order(newData.order());
    // flip limits the old buffer to its written bytes, so put copies only those and leaves the new
    // position after them.
    if (scale > 0){
      ((Buffer) newData).flip();
      currentData.put(newData);
    }
    this.data = currentData;
  }
}
