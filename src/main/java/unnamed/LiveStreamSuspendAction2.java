package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.fennoro.datingapp.LiveStreamActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The PK screen's filter sheet effect: each time the sheet opens, its items are the beauty filters'
 * names (FilterMode); nothing to undo when it closes.
 */
public final class LiveStreamSuspendAction2 implements Function1 {
    public final LiveStreamActivity activity;
    public final MutableState visible;
    public final MutableState items;

    public LiveStreamSuspendAction2(LiveStreamActivity activity, MutableState visible, MutableState items) {
        this.activity = activity;
        this.visible = visible;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope) {
        if ((Boolean) visible.getValue()) {
            List<String> names = new ArrayList<>();
            for (FilterMode mode : FilterMode.values()) {
                names.add(mode.name());
            }
            items.setValue(names);
        }
        return (DisposableEffectResult) () -> {
        };
    }
}
