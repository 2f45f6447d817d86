package unnamed;

import com.fennoro.datingapp.data.AppLanguage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A tap on a language's row (kind 0) or on its radio button (kind 1): both choose that language. */
public final class LanguageActions implements Function0 {
    public final Function1 onSelect;
    public final AppLanguage language;
    public final int kind;

    public LanguageActions(Function1 onSelect, AppLanguage language, int kind) {
        this.onSelect = onSelect;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(language);
    }
}
