package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A saver for saveable state built from two functions: kind 5 saves through save (scope, value)
 * and restores through restore (saved). No other kind is built.
 */
public final class SinkWrapper implements Saver {
    public final int kind;
    public final Object save;
    public final Object restore;
    public final boolean flag;

    public SinkWrapper(int kind, Object save, Object restore, boolean flag) {
        if (kind != 5) {
            throw new UnsupportedOperationException("SinkWrapper kind " + kind);
        }
        this.kind = kind;
        this.save = save;
        this.restore = restore;
        this.flag = flag;
    }

    @Override
    public final Object save(SaverScope scope, Object value) {
        return ((Function2) this.save).invoke(scope, value);
    }

    @Override
    public final Object restore(Object value) {
        return ((Function1) this.restore).invoke(value);
    }
}
