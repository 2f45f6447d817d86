/*
 * Chooses WebRTC video send limits from the current network. isMeteredNetwork reports whether the
 * active network is cellular or lacks the not-metered capability. applyVideoSenderBitrate picks a
 * bitrate cap from transports and metering, picks a frame rate cap from isMeteredNetwork, and then
 * lowers the caps on each video sender's encodings. The two methods query ConnectivityManager
 * separately, so a network change between the queries can give them different views.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import java.util.List;

import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpParameters;
import org.webrtc.RtpSender;

public abstract class WebRtcNetworkPolicy {

    /** Data di động hoặc mạng bị tính phí (không có NOT_METERED). */
    public static final boolean isMeteredNetwork(Context context) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager cm = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
        // A missing manager, active network or capabilities all give false, which leads
        // applyVideoSenderBitrate to choose 30 fps.
        if (cm == null) return false;
        Network network = cm.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) return false;
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
    }

    /**
     * Giới hạn encode video (bitrate + framerate tối đa) cho các sender video.
     */
    public static final void applyVideoSenderBitrate(PeerConnection pc, Context context) {
        if (pc == null) return;
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager cm = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;

        // bps tối đa mỗi encoding; 900 kbps khi không đọc được thông tin mạng
        int maxVideoBps = 900_000;
        // If the capabilities cannot be read, the 900 kbps default stays.
        Network network = cm != null ? cm.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        if (caps != null) {
            boolean meteredCap = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
            boolean wifiOrEthernet = caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            // Tiers: not WiFi or Ethernet gives 850 kbps, metered WiFi or Ethernet gives 1.4 Mbps,
            // and unmetered WiFi or Ethernet gives 2.5 Mbps.
            if (!wifiOrEthernet) {
                // Không phải WiFi/Ethernet (vd. data di động): tiết kiệm băng thông
                maxVideoBps = 850_000;
            } else if (meteredCap) {
                maxVideoBps = 1_400_000;
            } else {
                maxVideoBps = 2_500_000;
            }
        }

        // FPS trần: 24 trên mạng metered, 30 nếu không (giới hạn trong 15..30).
        int targetFps = kotlin.ranges.RangesKt.coerceIn(isMeteredNetwork(context) ? 24 : 30, 15, 30);

        // Senders without a track, or with a non-video track, are skipped.
        for (RtpSender sender : pc.getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track == null || !ObjectUtils.areEqual(track.kind(), MediaStreamTrack.VIDEO_TRACK_KIND)) continue;
            try {
                RtpParameters params = sender.getParameters();
                if (params == null) continue;
                List<RtpParameters.Encoding> encodings = params.encodings;
                if (encodings == null || encodings.isEmpty()) continue;

                boolean changed = false;
                for (RtpParameters.Encoding enc : encodings) {
                    Integer maxB = enc.maxBitrateBps;
                    // Caps are only ever lowered: a missing cap or one above the target is
                    // replaced. An existing 600 kbps cap stays, while 3 Mbps becomes 2.5 Mbps on
                    // unmetered WiFi.
                    if (maxB == null || maxB > maxVideoBps) {
                        enc.maxBitrateBps = maxVideoBps;
                        changed = true;
                    }
                    Integer maxFr = enc.maxFramerate;
                    if (maxFr == null || maxFr > targetFps) {
                        enc.maxFramerate = targetFps;
                        changed = true;
                    }
                }
                // setParameters runs only when some encoding changed, so unchanged senders get no
                // update.
                if (changed) {
                    sender.setParameters(params);
                }
            } catch (Exception e) {
                // A failure on one sender is logged, and the loop continues with the next sender.
                Log.w("WebRtcNetworkPolicy", "applyVideoSenderBitrate failed", e);
            }
        }
    }
}
