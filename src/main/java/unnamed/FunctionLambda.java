package unnamed;

import com.belrorix.camerakit.internal.LensSelectionStreams;
import com.belrorix.camerakit.internal.MediaAction;
import com.belrorix.camerakit.internal.ValueMapper;
import com.belrorix.camerakit.internal.AbstractStream;

/**
 * A call of one argument bound to three values; kind picks which. Kind 5 makes what a lens can pick
 * from for a media action, from the next-page requests, the selection streams and the picks.
 */
public final class FunctionLambda implements ValueMapper {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FunctionLambda(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 5) {
            return LensSelectionStreams.combineSelection((AbstractStream) first, (LensSelectionStreams) second, (AbstractStream) third, (MediaAction) value);
        }
        throw new UnsupportedOperationException("No call " + kind);
    }
}
