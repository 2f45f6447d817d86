/*
 * Three video frame format values: UNKNOWN, DEFAULT and YUV, in ordinal order.
 */
package unnamed;

public enum VideoFrameFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
