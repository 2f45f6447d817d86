package unnamed;

import com.fennoro.datingapp.data.GameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The click of a game mode card in Utils.GameModeSelector's rows of two: kind 0 selects the row's
 * first mode (types[index]), kind 1 the second (types[index + 1]).
 */
public final class GameModeLambda implements Thunk {
    private final Function1 onSelect;
    private final GameType[] types;
    private final int index;
    private final int kind;

    public GameModeLambda(Function1 onSelect, GameType[] types, int index, int kind) {
        this.onSelect = onSelect;
        this.types = types;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(types[kind == 0 ? index : index + 1]);
        return Unit.INSTANCE;
    }
}
