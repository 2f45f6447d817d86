package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.GameType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the inside of a game mode card (Utils.GameModeCard): the mode's emoji and its name,
 * centered in one row; the name is bold and in the primary color while the card is selected.
 */
public final class GameCardLambda implements Function2 {
    private final GameType type;
    private final boolean isSelected;
    private final int kind;

    public GameCardLambda(GameType type, boolean isSelected, int kind) {
        this.type = type;
        this.isSelected = isSelected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind != 0) {
            throw new UnsupportedOperationException("GameCardLambda kind " + kind);
        }
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier fill = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.e(Modifier.Companion), 12.0f, 0.0f);
        ScreenKit.row(c, fill, 8.0f, Alignment.Companion.getCenterVertically(), content -> {
            ScreenKit.text(content, type.getIcon(), ScreenKit.HEADLINE);
            ScreenKit.text(content, type.getLabel(), ScreenKit.BODY, isSelected ? AppTheme.colors(content).primary : 0L,
                    isSelected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : null);
        });
        return Unit.INSTANCE;
    }
}
