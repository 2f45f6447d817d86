/*
 * Value types a metadata entry can hold: text, raw bytes and numbers.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public enum MetadataType {
    UTF8,
    RAW,
    INT32,
    FLOAT32,
    FLOAT64
}
