package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.MutexImpl;

/**
 * kotlinx.coroutines' mutex under the name the app's code uses, with the updater of its owner field
 * (which a resumed lock's cancellation handler clears) and tryLock without an owner.
 */
public class Lock2 extends MutexImpl {
    public static final AtomicReferenceFieldUpdater ownerUpdater = ownerFieldUpdater();

    public Lock2(boolean locked) {
        super(locked);
    }

    public boolean tryLock() {
        return tryLock(null);
    }

    /** The mutex's own updater of its owner field, which it keeps private. */
    private static AtomicReferenceFieldUpdater ownerFieldUpdater() {
        try {
            Field field = MutexImpl.class.getDeclaredField("owner$volatile$FU");
            field.setAccessible(true);
            return (AtomicReferenceFieldUpdater) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
