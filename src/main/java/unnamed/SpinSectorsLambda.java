/*
 * Composes the sector editor or restarts it, chosen by which constructor made the object. In
 * content mode invoke may skip, otherwise builds a titled column with one row per list entry and a
 * closing add button. Each row's three fields and its remove button call back with that row's
 * index. The list itself is never changed here: onChange, onRemove and onAdd must update it, and
 * the next composition shows the result.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.fennoro.datingapp.data.SpinSector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * The spin wheel editor of the game set-up (Utils.SpinSectorsRow). Made with the sectors and its
 * three callbacks it is the card's content: one row a sector with its emoji, name and points and a
 * remove button (onRemove gets the index), edits handing (index, changed sector) to onChange, and
 * an add button (onAdd). Made with the changed flags last it restarts Utils.SpinSectorsRow.
 */
public final class SpinSectorsLambda implements Function2 {
    private final List sectors;
    private final Thunk onAdd;
    private final Function2 onChange;
    private final Function1 onRemove;
    private final int changed;
    /**
     * True only for the five-argument constructor, which turns invoke into a restart call.
     */
    private final boolean restart;

    /**
     * Note the callback order: onChange comes before onRemove here but after it in the restart
     * constructor.
     */
    public SpinSectorsLambda(List sectors, Thunk onAdd, Function2 onChange, Function1 onRemove) {
        this.sectors = sectors;
        this.onAdd = onAdd;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changed = 0;
        this.restart = false;
    }

    public SpinSectorsLambda(List sectors, Thunk onAdd, Function1 onRemove, Function2 onChange, int changed) {
        this.sectors = sectors;
        this.onAdd = onAdd;
        this.onChange = onChange;
        this.onRemove = onRemove;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        if (restart) {
            // Setting bit 0 of the flags forces the restarted call to recompose instead of
            // skipping.
            Utils.SpinSectorsRow(sectors, onAdd, onRemove, onChange, c, ComposeUtils2.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // The low two bits equal to 2 while the composer is skipping means nothing needs
        // redrawing, e.g. flags 6 skips, flags 3 composes.
        if ((((Integer) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ScreenKit.column(c, androidx.compose.foundation.layout.a.m(Modifier.Companion, 20.0f), 12.0f, Alignment.Companion.getStart(), column -> {
            ScreenKit.text(column, "Spin Wheel Sectors", ScreenKit.TITLE, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getBold());
            for (int i = 0; i < sectors.size(); i++) {
                // A per-iteration copy, so each row's lambdas report their own index, not the
                // loop's final value.
                int index = i;
                SpinSector sector = (SpinSector) sectors.get(i);
                ScreenKit.row(column, androidx.compose.foundation.layout.d.g(Modifier.Companion), 8.0f, Alignment.Companion.getCenterVertically(), row -> {
                    ScreenKit.field(row, sector.getLabel(), (Function1) text -> {
                        // The emoji field replaces the second copy argument (label); reward and
                        // weight are kept.
                        onChange.invoke(index, sector.copy(sector.getReward(), (String) text, sector.getWeight()));
                        return Unit.INSTANCE;
                    }, "Emoji", androidx.compose.foundation.layout.d.s(Modifier.Companion, 80.0f));
                    ScreenKit.field(row, sector.getReward(), (Function1) text -> {
                        onChange.invoke(index, sector.copy((String) text, sector.getLabel(), sector.getWeight()));
                        return Unit.INSTANCE;
                    }, "Name", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
                    ScreenKit.field(row, String.valueOf(sector.getWeight()), (Function1) text -> {
                        // Non-numeric text becomes 0 points: "12" gives 12, while "" or "1a" give
                        // null and so 0.
                        Integer points = StringsKt.toIntOrNull((String) text);
                        onChange.invoke(index, sector.copy(sector.getReward(), sector.getLabel(), points != null ? points : 0));
                        return Unit.INSTANCE;
                    }, "Points", androidx.compose.foundation.layout.d.s(Modifier.Companion, 90.0f));
                    // Only reports the index; removing the entry is left to onRemove.
                    ScreenKit.textButton(row, "\u2715", () -> {
                        onRemove.invoke(index);
                        return Unit.INSTANCE;
                    });
                });
            }
            // onAdd is the click handler itself, so each click calls it once.
            ScreenKit.outlinedButton(column, "Add Sector", onAdd, androidx.compose.foundation.layout.d.g(Modifier.Companion));
        });
        return Unit.INSTANCE;
    }
}
