/*
 * Fills a lazy grid with one item per url in photos, in list order. Each item shows the picture
 * clipped to rounded corners and loaded with a crossfade of 200. Tapping an item calls open, which
 * starts a viewer for the url or, when none exists, writes a message into errorMessage. The same
 * context serves both the image request and the viewer start.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;

import com.fennoro.datingapp.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The profile sheet's photos-and-moments grid (kind 9): a square picture a url; a tap opens the
 * media in a viewer, and when none can open it the sheet's error message is set.
 */
public final class MediaGridLambda implements Function1 {
    public final List photos;
    public final MutableState errorMessage;
    public final Context context;
    public final int kind;

    public MediaGridLambda(List photos, MutableState errorMessage, Context context, int kind) {
        this.photos = photos;
        this.errorMessage = errorMessage;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGridScope grid = (LazyGridScope) scope;
        for (Object item : photos) {
            // Each element must be a non-null String, because the cast and the hashCode call below
            // need it.
            String url = (String) item;
            // The url's hash keys the composable lambda, so the key follows the url and not the
            // item's position in the list.
            Function3 cell = (Function3) ComposableLambdaKt.composableLambdaInstance(url.hashCode(), true,
                    (Function3<Object, Object, Object, Object>) (itemScope, composer, changed) -> {
                        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                        Modifier square = ClipKt.clip(
                                androidx.compose.foundation.layout.d.o(Modifier.Companion, 96.0F),
                                Shapes.roundedCorner(10.0F));
                        Modifier clickable = androidx.compose.foundation.a.f(square, false, null,
                                (Thunk) () -> open(url), 7);
                        ImageRequestBuilder request = new ImageRequestBuilder(context);
                        request.data = url;
                        request.crossfade(200);
                        // The content description comes from a string resource looked up with this
                        // cell's composer, and the picture is scaled with ContentScale Crop.
                        TaskAwaiter.loadImage(request.build(),
                                ComposeUtils2.stringResource(c, R.string.profile_sheet_photo_lightbox_cd), clickable,
                                ContentScale.Companion.getCrop(), c, 1573296, 4024);
                        return Unit.INSTANCE;
                    });
            // With key, span and content type all null, the grid uses its default key and span for
            // each item. An empty photos list adds no items.
            grid.item(null, null, null, cell);
        }
        return Unit.INSTANCE;
    }

    private Unit open(String url) {
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an Activity,
        // such as an application context.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            // The exception's message is shown when present; otherwise the url itself goes into
            // the error state. This branch therefore never writes null.
            errorMessage.setValue(e.getMessage() != null ? e.getMessage() : url);
        }
        return Unit.INSTANCE;
    }
}
