/*
 * Two states telling whether a stream is idle or streaming.
 */
package unnamed;

public enum StreamState {
    IDLE,
    
    STREAMING
}
