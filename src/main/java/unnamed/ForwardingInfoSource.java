/*
 * Base class that implements InfoSource by passing every call unchanged to the wrapped delegate.
 * Six of its methods are final, so subclasses can change only flags, getId, getItemType, getParent
 * and getStats.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ForwardingInfoSource implements InfoSource {

    /**
     * Receives all eleven forwarded calls; it is set once in the constructor and never replaced.
     */
    public final InfoSource delegate;

    public ForwardingInfoSource(InfoSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void addListener(CaptureRequestKey key) {
        this.delegate.addListener(key);
    }

    @Override
    public final int getMode() {
        return this.delegate.getMode();
    }

    @Override
    public final void execute(Executor executor, CaptureCallbacks callbacks) {
        this.delegate.execute(executor, callbacks);
    }

    @Override
    public int flags() {
        return this.delegate.flags();
    }

    @Override
    public String getId() {
        return this.delegate.getId();
    }

    @Override
    public final PathBuilder info() {
        return this.delegate.info();
    }

    @Override
    public final List getRow(int index) {
        return this.delegate.getRow(index);
    }

    @Override
    public final String getTitle() {
        return this.delegate.getTitle();
    }

    /**
     * This method can be overridden, unlike getRow, so a subclass can change an item's type
     * without changing its row contents.
     */
    @Override
    public int getItemType(int index) {
        return this.delegate.getItemType(index);
    }

    @Override
    public InfoSource getParent() {
        return this.delegate.getParent();
    }

    @Override
    public Stats getStats() {
        return this.delegate.getStats();
    }
}
