package unnamed;

import androidx.compose.foundation.layout.WindowInsetsKt;

/** The call screen's scaffold insets: none, the call fills the window. */
public final class ContentInsets implements LibraryValue {
    @Override
    public Object libraryValue() {
        return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    }
}
