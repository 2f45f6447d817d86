package unnamed;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.internal.ExtensionMetricSourceFactory;

/**
 * Consumers of an extension's serialized metrics that carry the prefix it claimed, by kind: 7
 * reports each through the factory that issued the prefix.
 */
public final class PrefixedBinaryEmitter implements Consumer<byte[]> {
    public final int kind;
    public final Object target;
    public final String prefix;

    public PrefixedBinaryEmitter(int kind, Object target, String prefix) {
        this.kind = kind;
        this.target = target;
        this.prefix = prefix;
    }

    @Override
    public void accept(byte[] value) {
        switch (kind) {
            case 7:
                ExtensionMetricSourceFactory.reportEvent((ExtensionMetricSourceFactory) target, prefix, value);
                return;
            default:
                throw new UnsupportedOperationException("PrefixedBinaryEmitter kind " + kind);
        }
    }
}
