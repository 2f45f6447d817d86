/*
 * Tracks a set of disposables under its own lock. A volatile disposed flag is read first without
 * locking and read again inside each synchronized block. dispose() and clear() detach the set
 * under the lock and dispose its members outside it, so a member's dispose code never runs while
 * the lock is held; dispose() also turns away later adds, clear() does not. The short names a, b
 * and c forward to add, remove and delete.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Holds disposables and disposes them together. Once disposed, whatever is added is disposed at
 * once. delete() drops one without disposing it, remove() drops and disposes it.
 */
public class CompositeDisposable implements StreamSubscription {
    /**
     * The no-arg constructor leaves this null, and the first add creates it; it is null again
     * after dispose or clear.
     */
    public HashSet resources;
    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    /**
     * Creates the set at once, and duplicates collapse because it is a HashSet.
     */
    public CompositeDisposable(Disposable... disposables) {
        this.resources = new HashSet();
        Collections.addAll(this.resources, disposables);
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        HashSet set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // Set under the lock, so a concurrent add either lands in the set taken here or sees
            // disposed and disposes its argument itself.
            this.disposed = true;
            set = this.resources;
            this.resources = null;
        }
        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }

    public boolean add(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    if (this.resources == null) {
                        this.resources = new HashSet();
                    }
                    this.resources.add(disposable);
                    return true;
                }
            }
        }
        // Reached when already disposed: the argument is disposed instead of kept, and false tells
        // the caller it was not added.
        disposable.dispose();
        return false;
    }

    public boolean addAll(Disposable... disposables) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    if (this.resources == null) {
                        this.resources = new HashSet();
                    }
                    Collections.addAll(this.resources, disposables);
                    return true;
                }
            }
        }
        // As in add, a disposed composite disposes every argument and returns false.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        return false;
    }

    public boolean remove(Disposable disposable) {
        // delete returns false when the item was absent or the composite is disposed, so remove
        // disposes only what it actually took out.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    public boolean delete(Disposable disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed || this.resources == null) {
                return false;
            }
            return this.resources.remove(disposable);
        }
    }

    public void clear() {
        if (this.disposed) {
            return;
        }
        HashSet set;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            set = this.resources;
            this.resources = null;
        }
        disposeAll(set);
    }

    public int size() {
        if (this.disposed) {
            return 0;
        }
        synchronized (this) {
            return this.disposed || this.resources == null ? 0 : this.resources.size();
        }
    }

    /**
     * Disposes every member even when some throw, and each error first passes through
     * ErrorHandler.throwIfFatal. A single failure is rethrown through wrapOrThrow; more are
     * combined, e.g. three different failing members give a CompositeException holding three
     * errors.
     */
    static void disposeAll(HashSet set) {
        if (set == null) {
            return;
        }
        List errors = null;
        for (Object item : set) {
            try {
                ((Disposable) item).dispose();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(error);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ErrorHandler.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    /** add(d) under its short name. */
    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    /** remove(d) under its short name: deletes and disposes. */
    public boolean b(Disposable disposable) {
        return remove(disposable);
    }

    /** delete(d) under its short name: deletes without disposing. */
    public boolean c(Disposable disposable) {
        return delete(disposable);
    }
}
