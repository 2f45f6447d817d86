/*
 * Draws the like button's content in a row: an 18 dp heart icon, a 6 dp spacer and the
 * like-profile label. The captured highlighted flag picks the filled heart or the outlined one.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FavoriteBorderKt;
import androidx.compose.material.icons.filled.FavoriteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of the profile sheet's like button: a filled heart once highlighted, an outlined one before. */
public final class HighlightButtonContent implements Function3 {
    public final boolean highlighted;

    public HighlightButtonContent(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // A changed mask with 16 set and 1 clear, while the composer is skipping, jumps to the
        // group end and keeps the last output. Any other combination draws the icon, spacer and
        // label again.
        if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        IconButtonCompose.icon(highlighted ? FavoriteKt.getFavorite(Icons.Filled.INSTANCE)
                        : FavoriteBorderKt.getFavoriteBorder(Icons.Filled.INSTANCE), null,
                androidx.compose.foundation.layout.d.o(Modifier.Companion, 18.0F), 0L, c, 432, 8);
        TextUnitSpec.spacer(c, androidx.compose.foundation.layout.d.s(Modifier.Companion, 6.0F));
        MessageText.text(ComposeUtils2.stringResource(c, R.string.live_action_like_profile), null, 0L, 0L, null, FontWeightCompanion.f,
                0L, null, 0L, 0, false, 0, 0, null, c, 196608, 0, 131038);
        return Unit.INSTANCE;
    }
}
