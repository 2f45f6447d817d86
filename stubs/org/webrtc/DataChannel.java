// Stand-in for WebRTC's DataChannel (org.webrtc is not served): never opened by the app.
package org.webrtc;

public class DataChannel {
}
