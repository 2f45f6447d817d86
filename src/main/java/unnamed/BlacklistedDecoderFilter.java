/*
 * Adapts a static check on DefaultBlacklistedVideoDecoderFactory into a Predicate, casting each
 * tested object to VideoDecoder.
 */
package unnamed;

import java.util.function.Predicate;

import org.webrtc.DefaultBlacklistedVideoDecoderFactory;
import org.webrtc.VideoDecoder;

public final class BlacklistedDecoderFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return DefaultBlacklistedVideoDecoderFactory.a((VideoDecoder) obj);
    }
}
