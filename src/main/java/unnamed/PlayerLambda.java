/*
 * A Compose slot lambda that takes a Composer and a changed mask and draws a save text button. Its
 * click handler reads the title and subtitle drafts from MutableState, passes them to stageUpdate,
 * and then clears the visible flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The now-playing dialog's "Save" button (kind 0): hands the trimmed title and artist drafts to
 * the stage update callback and closes the dialog.
 */
public final class PlayerLambda implements Function2 {
    public final Function2 stageUpdate;
    public final MutableState draftTitle;
    public final MutableState draftSubtitle;
    public final MutableState visible;
    public final int kind;

    public PlayerLambda(Function2 stageUpdate, MutableState draftTitle, MutableState draftSubtitle, MutableState visible,
            int kind) {
        this.stageUpdate = stageUpdate;
        this.draftTitle = draftTitle;
        this.draftSubtitle = draftSubtitle;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The low two bits of changed are 2 when no input changed. If the composer is also
        // skipping, the button from the previous composition stays as it is.
        if ((((Integer) changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.textButton(composer, StringResources.stringResource(composer, R.string.action_save), () -> {
            // Trimming removes the surrounding whitespace, so a draft of "  Song " reaches
            // stageUpdate as "Song".
            stageUpdate.invoke(Strings.trim((String) draftTitle.getValue()).toString(),
                    Strings.trim((String) draftSubtitle.getValue()).toString());
            // This runs only after stageUpdate returns, so the callback still sees visible as
            // true.
            visible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
