package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The content of GiftItemLambda kind 2's button, tinted with color. Nothing creates
 * LabelledButtonContent (kind 2's only creator), so it is never drawn.
 */
public final class ContentBody implements Function3 {
    public final long color;

    public ContentBody(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("ContentBody: LabelledButtonContent is never created");
    }
}
