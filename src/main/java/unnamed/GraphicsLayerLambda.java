package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A graphics-layer block driven by an animated float held in state. Kind 2 fades the layer with
 * the value (0 transparent, 1 opaque), as the premium tab's shimmering badge icon does.
 */
public final class GraphicsLayerLambda implements Function1 {
    public final Object state;
    public final int kind;

    public GraphicsLayerLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        switch (this.kind) {
            case 2:
                scope.setAlpha(((Number) ((State) this.state).getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("GraphicsLayerLambda kind " + this.kind);
        }
    }
}
