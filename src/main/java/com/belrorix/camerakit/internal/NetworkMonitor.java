/*
 * Tracks a network type code and tells weakly held listeners when it changes. The constructor
 * registers a PhoneStateReceiver for connectivity broadcasts, and getNetworkType maps the active
 * network's type and subtype to a small integer code. notifyTypeChanged stores a new code under
 * the lock and calls each listener still reachable, pruning cleared ones. addListener prunes, adds
 * a weak reference and posts a task to the main looper; notifyListener hands one listener the
 * current code.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ej5;

public final class NetworkMonitor {

    public static NetworkMonitor instance;

    /**
     * Tasks posted here run on the main thread, whatever thread calls addListener.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds WeakReference wrappers, so the monitor never keeps a listener alive; iteration works
     * on a snapshot, so removing entries during a loop is allowed.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final Object lock = new Object();
    /**
     * Starts at 0, and the shown reads and writes of it all happen under lock.
     */
    public int networkType = 0;

    public NetworkMonitor(Context context) {
        super();

        // Register for connectivity changes.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        PhoneStateReceiver receiver = new PhoneStateReceiver(this);
        context.registerReceiver(receiver, filter);
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A missing ConnectivityManager and a SecurityException from getActiveNetworkInfo both
        // give 0.
        if (cm == null) {
            return 0;
        } else {
            NetworkInfo activeNetwork;
            try {
                activeNetwork = cm.getActiveNetworkInfo();
            } catch (SecurityException ignore) {
                return 0;
            }

            // No active network, or one that isn't connected, gives 1.
            if (activeNetwork != null) {
                if (activeNetwork.isConnected()) {
                    // Types 0, 4 and 5 are resolved by subtype; that inner switch returns on every
                    // path, so nothing falls through into case 1.
                    switch(activeNetwork.getType()) {
                        case 0:
                        case 4:
                        case 5:
                            // Example: type 0 with subtype 2 returns 3, with 13 returns 5, and
                            // with 16, which no case lists, returns 6.
                            switch (activeNetwork.getSubtype()) {
                                case 1:
                                case 2:
                                    return 3;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    return 4;
                                case 13:
                                    return 5;
                                case 18:
                                    return 2;
                                case 20:
                                    // Subtype 20 returns 9 only when SDK_INT is at least 29, so a
                                    // value of 28 gives 0.
                                    int version = Util2.SDK_INT;
                                    if (version >= 29) {
                                        return 9;
                                    }
                                    return 0;
                                default:
                                    return 6;
                            }
                        case 1:
                            return 2;
                        case 6:
                            return 5;
                        case 7:
                        case 8:
                        // default sits above case 9, but cases match by value, so type 9 still
                        // returns 7; types 2, 3, 7, 8 and any other unlisted type return 8.
                        default:
                            return 8;
                        case 9:
                            return 7;
                    }
                } else {
                    return 1;
                }
            } else {
                return 1;
            }
        }
    }

    public final void addListener(NetworkTypeChangeListener listener) {
        // Cleared references are pruned first, so dead entries don't pile up between changes.
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object obj = iterator.next();
            Reference weakRef = (Reference)obj;
            if (weakRef.get() == null) {
                this.listeners.remove(weakRef);
            }
        }

        this.listeners.add(new WeakReference(listener));
        this.mainHandler.post(new ej5(25, this, listener));
    }

    public final int getCurrentType() {
        synchronized (this.lock) {
            return this.networkType;
        }
    }

    public static void notifyTypeChanged(NetworkMonitor networkMonitor, int type) {
        synchronized (networkMonitor.lock) {
            // The compare and store form one locked step: with 2 stored, a call with 2 returns
            // early, while a call with 5 stores 5 and notifies.
            if (networkMonitor.networkType == type) {
                return;
            }
            networkMonitor.networkType = type;
        }

        // Callbacks run only after the lock is released.
        Iterator iterator = networkMonitor.listeners.iterator();

        WeakReference weakRef;
        NetworkTypeChangeListener callback;
        while(iterator.hasNext()) {
            weakRef = (WeakReference)iterator.next();
            callback = (NetworkTypeChangeListener)weakRef.get();
            if (callback != null) {
                callback.a(type);
            } else {
                networkMonitor.listeners.remove(weakRef);
            }
        }

    }

    public final void notifyListener(NetworkTypeChangeListener listener) {
        // Delivers the code read under lock, which stays 0 until a different code is stored.
        listener.a(this.getCurrentType());
    }
}
