/*
 * Which constructor built the instance decides what invoke draws: the label constructor leaves
 * both draft states null, the draft constructor leaves the label null. invoke first honours
 * Compose's skip request, then tests draftTitle to choose between the two-field column and a
 * single text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A chip's label in the gift sheet (kinds 3 and 6): the text alone, in the chip's style; or the
 * audio party's now-playing dialog body (kind 0): the title and artist drafts' fields.
 */
public final class TextLambda implements Function2 {
    public final String label;
    public final int kind;
    public final MutableState draftTitle;
    public final MutableState draftSubtitle;

    public TextLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
        this.draftTitle = null;
        this.draftSubtitle = null;
    }

    public TextLambda(MutableState draftTitle, MutableState draftSubtitle, int kind) {
        this.label = null;
        this.kind = kind;
        this.draftTitle = draftTitle;
        this.draftSubtitle = draftSubtitle;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Only draftTitle is tested, so the draft constructor must also get a non-null
        // draftSubtitle, since its value is read below.
        if (draftTitle != null) {
            Modifier fullWidth = androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F);
            ScreenKit.column(c, fullWidth, 8f, Alignment.Companion.getStart(), inner -> {
                // Each field writes every edit straight back into its own draft state, so the text
                // shown is always the state's current value. The cast means both states must hold
                // Strings or null.
                ScreenKit.field(inner, (String) draftTitle.getValue(), value -> {
                    draftTitle.setValue(value);
                    return Unit.INSTANCE;
                }, StringResources.stringResource(inner, R.string.live_audio_party_np_title), fullWidth);
                ScreenKit.field(inner, (String) draftSubtitle.getValue(), value -> {
                    draftSubtitle.setValue(value);
                    return Unit.INSTANCE;
                }, StringResources.stringResource(inner, R.string.live_audio_party_np_artist), fullWidth);
            });
            return Unit.INSTANCE;
        }
        // 0x1FFFE sets bits 1 through 16 and leaves only bit 0 clear.
        MessageText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}
