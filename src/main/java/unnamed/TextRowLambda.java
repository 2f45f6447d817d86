package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The inside of a picker grid's square card: the entry (an image address) loaded through Coil
 * with the screen's context, filling the card.
 */
public final class TextRowLambda implements Function3 {
    public final int kind;
    public final Context context;
    public final String url;

    public TextRowLambda(int kind, Context context, String url) {
        this.kind = kind;
        this.context = context;
        this.url = url;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ImageRequest request = new ImageRequest.Builder(this.context).data(this.url).crossfade(true).build();
        ImageBackgroundKt.ImageBackground((Object) request, androidx.compose.foundation.layout.d.e(Modifier.Companion), composer, 0);
        return Unit.INSTANCE;
    }
}
