package unnamed;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LabelledButtonContent implements Function3 {
    public final String label;
    public final ActionFlow colors;
    public final TextStyle textStyle;
    public final Brush iconState;
    public final Function1 onPrimaryClick;
    public final Function1 onSecondaryClick;
    public final long duration;
    public final Shape shape;

    public LabelledButtonContent(String label, ActionFlow colors, TextStyle textStyle, Brush iconState, Function1 onPrimaryClick, Function1 onSecondaryClick, long duration, Shape shape) {
        this.label = label;
        this.colors = colors;
        this.textStyle = textStyle;
        this.iconState = iconState;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.duration = duration;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Function2 function = (Function2) p0;
        Composer composer = (Composer) p1;
        int n = (Integer) p2;
        function.getClass();
        if ((((n & '\u0006') == 0 ? n | (((Composer) composer).changed(function) ? 4 : 2) : n) & '\u0013') == 18) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        TextStyleDefaults textstyle = TextStyleDefaults.INSTANCE;
        ErrorLogger alignment = AlignmentCompanion.DEFAULT;
        PaddingValues padding = new PaddingValues(12.0f, 8.0f, 12.0f, 8.0f);
        ComposableLambdaImpl leadingcomposable = CollectionUtils.composableLambda(-2008109780, new LeadingComposable(function, 0), composer);
        Brush brush = this.iconState;
        ComposableLambdaImpl iconcomposable = CollectionUtils.composableLambda(-384412795, new MessageHintComposable(brush, 0), composer);
        long durationValue = this.duration;
        ComposableLambdaImpl leftcomposable = CollectionUtils.composableLambda(2021594774, new GiftItemLambda(2, durationValue, this.label, this.onPrimaryClick, this.onSecondaryClick), composer);
        ActionFlow colors = this.colors;
        TextStyle textStyle = this.textStyle;
        ComposableLambdaImpl newbadgecomposable = CollectionUtils.composableLambda(345501264, new BodyComposable(colors, textStyle, this.shape, 0), composer);
        String label = this.label;
        textstyle.render(label, leadingcomposable, true, true, alignment, this.colors, null, iconcomposable, null, leftcomposable, textStyle, padding, newbadgecomposable, composer, 100887984, 14155782, 15040);
        return Unit.INSTANCE;
    }
}
