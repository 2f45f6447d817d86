/*
 * Copies the stream state's now-playing title and artist into the two draft states when invoked,
 * then sets the visible state to true, and returns Unit as a no-argument Kotlin function must.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.fennoro.datingapp.data.AudioPartyStreamState;
import kotlin.Unit;

/** Opens the now-playing dialog with its drafts set to the stage's current title and artist (kind 2). */
public final class EditStageLambda implements Thunk {
    public final AudioPartyStreamState state;
    public final MutableState draftTitle;
    public final MutableState draftSubtitle;
    public final MutableState visible;
    public final int kind;

    public EditStageLambda(AudioPartyStreamState state, MutableState draftTitle, MutableState draftSubtitle,
            MutableState visible, int kind) {
        this.state = state;
        this.draftTitle = draftTitle;
        this.draftSubtitle = draftSubtitle;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String title = state.getNowPlayingTitle();
        String artist = state.getNowPlayingArtist();
        // A missing title or artist becomes an empty string, so neither draft ever holds null: a
        // stage titled "Live" with no artist gives drafts "Live" and "".
        draftTitle.setValue(title == null ? "" : title);
        draftSubtitle.setValue(artist == null ? "" : artist);
        // Set only after both drafts hold the stage's values.
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
