package unnamed;

import com.belrorix.camerakit.internal.ValueProvider5;

/** Values made when asked, by kind: 22 the time of a business metric report, in milliseconds. */
public final class SequenceFactory implements ValueProvider5 {
    public final int kind;

    public SequenceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue2() {
        switch (kind) {
            case 22:
                return System.currentTimeMillis();
            default:
                throw new UnsupportedOperationException("SequenceFactory kind " + kind);
        }
    }
}
