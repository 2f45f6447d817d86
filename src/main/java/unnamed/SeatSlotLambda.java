/*
 * Acts as the content builder of a lazy row. When the list calls it with its LazyListScope, it
 * registers one item per profile, each with its own composable lambda holding that profile. The
 * photos therefore compose only as the row shows them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.data.UserProfile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The items of a seat panel's row (BattleSeatPanel kind 1, ProfileSeat kind 2): one round photo
 * per profile in {@code items}; a tap hands the profile to {@code onItemClick}.
 */
public final class SeatSlotLambda implements Function1 {
    public final int kind;
    public final Function1 onItemClick;
    public final List items;

    public SeatSlotLambda(int kind, Function1 onItemClick, List items) {
        this.kind = kind;
        this.onItemClick = onItemClick;
        this.items = items;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        for (Object item : items) {
            UserProfile profile = (UserProfile) item;
            // Kind 1 takes one composable key and every other kind takes the other, so the two
            // panels' item lambdas keep separate identities.
            int key = kind == 1 ? -1180325457 : -1180325458;
            // The profile id is the item key, so the ids in items must all differ, because the
            // lazy list rejects a key used twice.
            scope.item(profile.getId(), null, (Function3) new ComposableLambdaImpl(key, true,
                    (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, changed) -> {
                        Modifier photo = androidx.compose.foundation.a.f(SharedUi.clip(
                                androidx.compose.foundation.layout.d.o(Modifier.Companion, 32.0F), RoundedShapes.CIRCLE),
                                false, null, () -> onItemClick.invoke(profile), 7);
                        // A blank photo URL is passed as null rather than as an empty string.
                        String url = profile.getPhotoUrl();
                        RemoteImages.asyncImage(url.isBlank() ? null : url, profile.getName(), photo, Scales.crop,
                                composer, 0, 0);
                        return Unit.INSTANCE;
                    }));
        }
        return Unit.INSTANCE;
    }
}
