/*
 * Core resource that counts its users under a lock, starting at one for the creator. The restore
 * method adds a user and calls the opener's restore only when the count rises to exactly one. The
 * dispose method removes a user and calls the opener's dispose whenever the count ends at zero or
 * below. Each step is logged with the uri and the new count.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedCoreResource extends CoreResource {

    public final MediaSource2 uri;
    public final CoreResourceOpener opener;
    /**
     * Read and written only while holding lock.
     */
    public int refCount;
    public final ReentrantLock lock;

    public RefCountedCoreResource(MediaSource2 uri, CoreResourceOpener opener) {
        super(opener);
        this.uri = uri;
        this.opener = opener;
        this.refCount = 1;
        this.lock = new ReentrantLock();
    }

    @Override
    public final void restore() {
        // The finally block releases the lock even when the opener's restore throws.
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            int it = this.refCount + 1;
            this.refCount = it;
            Logger2 logger = Logger3.INSTANCE;
            StringBuilder builder = (new StringBuilder("restore, uri=")).append(this.uri).append(", refCount=");
            String message = builder.append(this.refCount).toString();
            logger.log("DefaultCoreResourceManager", message);
            // Only a rise from zero reaches one. For example, 0 becomes 1 and reopens the
            // resource, while 1 becomes 2 and only logs.
            if (this.refCount == 1 && this.opener != null) {
                logger = Logger3.INSTANCE;
                message = "restore, openerRestore, uri=" + this.uri + ", refCount=" + this.refCount;
                logger.log("DefaultCoreResourceManager", message);
                this.opener.restore();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void dispose() {
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            int it = this.refCount - 1;
            this.refCount = it;
            Logger2 logger = Logger3.INSTANCE;
            StringBuilder builder = (new StringBuilder("dispose, uri=")).append(this.uri).append(", refCount=");
            String message = builder.append(this.refCount).toString();
            logger.log("DefaultCoreResourceManager", message);
            // Any decrement that leaves zero or less calls the opener's dispose; for example, 1
            // becomes 0 and disposes the resource.
            if (this.refCount <= 0) {
                logger = Logger3.INSTANCE;
                message = "dispose, openerDispose, uri=" + this.uri + ", refCount=" + this.refCount;
                logger.log("DefaultCoreResourceManager", message);
                if (this.opener != null) {
                    this.opener.dispose();
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
