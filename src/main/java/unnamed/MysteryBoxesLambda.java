/*
 * Draws the mystery box editor card or restarts it, and the restart flag set by the constructor
 * decides which. The render path builds one row per box in list order, with a reward toggle and an
 * amount field. Each row's callbacks keep the box and index from the moment the row was composed.
 * An edit therefore sends a copy of that box with one field changed.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.MysteryBoxContent;
import com.fennoro.datingapp.data.MysteryRewardType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * The mystery box editor of the game set-up (Utils.ContentRow). Made with the boxes and the edit
 * callback it is the card's content: one row a box, with its reward (a tap switches between
 * diamonds, 💎, and beans, 🫘) and its amount; an edit hands (index, changed box) to the callback.
 * Made with the changed flags first it restarts Utils.ContentRow.
 */
public final class MysteryBoxesLambda implements Function2 {
    /**
     * MysteryBoxContent elements; their order sets the row order and the shown labels, which start
     * at 1.
     */
    private final List boxes;
    private final Function2 onBoxChange;
    /**
     * The flags of the call being restarted; zero in render mode, where invoke never reads it.
     */
    private final int changed;
    /**
     * True only from the three-argument constructor; invoke then re-enters Utils.ContentRow
     * instead of drawing the column.
     */
    private final boolean restart;

    public MysteryBoxesLambda(List boxes, Function2 onBoxChange) {
        this.boxes = boxes;
        this.onBoxChange = onBoxChange;
        this.changed = 0;
        this.restart = false;
    }

    public MysteryBoxesLambda(int changed, Function2 onBoxChange, List boxes) {
        this.boxes = boxes;
        this.onBoxChange = onBoxChange;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (restart) {
            // ORing in bit 0 forces the restarted call to recompose instead of skipping, as
            // Compose restart lambdas do.
            Utils.ContentRow(boxes, onBoxChange, c, ComposeUtils2.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Low bits equal to 2 while the composer is skipping mean no input changed, so the
        // previous output of the whole group is kept.
        if ((((Integer) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(c, androidx.compose.foundation.layout.a.m(Modifier.Companion, 20.0f), 12.0f, Alignment.Companion.getStart(), column -> {
            ScreenKit.text(column, "Mystery Boxes", ScreenKit.TITLE, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            // An empty list shows only the title. The index loop lets each row capture its own
            // position.
            for (int i = 0; i < boxes.size(); i++) {
                // An effectively final copy, so each row's lambdas keep their own index, not the
                // loop variable.
                int index = i;
                MysteryBoxContent box = (MysteryBoxContent) boxes.get(i);
                ScreenKit.row(column, androidx.compose.foundation.layout.d.g(Modifier.Companion), 8.0f, Alignment.Companion.getCenterVertically(), row -> {
                    ScreenKit.text(row, "#" + (index + 1), ScreenKit.LABEL);
                    // Any type other than DIAMONDS shows the bean glyph, and a tap then switches
                    // it to DIAMONDS.
                    boolean diamonds = box.getRewardType() == MysteryRewardType.DIAMONDS;
                    ScreenKit.textButton(row, diamonds ? "\ud83d\udc8e" : "\ud83e\uded8", () -> {
                        MysteryRewardType other = diamonds ? MysteryRewardType.BEANS : MysteryRewardType.DIAMONDS;
                        // Only the reward type changes; id, amount and opened state carry over
                        // from the captured box.
                        onBoxChange.invoke(index, box.copy(box.getBoxId(), other, box.getAmount(), box.isOpened()));
                        return Unit.INSTANCE;
                    });
                    ScreenKit.field(row, String.valueOf(box.getAmount()), (Function1) text -> {
                        // Text that does not parse as an int gives null, and then 0. So "" or
                        // "12a" gives 0, "42" gives 42, and "-5" stays -5.
                        Integer amount = StringsKt.toIntOrNull((String) text);
                        onBoxChange.invoke(index, box.copy(box.getBoxId(), box.getRewardType(), amount != null ? amount : 0, box.isOpened()));
                        return Unit.INSTANCE;
                    }, "Amount", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
                });
            }
        });
        return Unit.INSTANCE;
    }
}
