package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fennoro.datingapp.R;

import kotlin.jvm.functions.Function1;

/** A search field the width of its parent; each change goes to {@code onChange}. */
public final class InputFields {
    private InputFields() {
    }

    public static void InputField(String query, Function1 onChange, Composer composer, int changed) {
        ScreenKit.field(composer, query, onChange,
                StringResources.stringResource(composer, R.string.ui_search_hint),
                androidx.compose.foundation.layout.d.g(Modifier.Companion));
    }
}
