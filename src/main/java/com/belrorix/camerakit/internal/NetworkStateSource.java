/*
 * Reports connectivity changes to a subscriber. On each subscribe it registers a new
 * ConnectivityReceiver for the connectivity-change broadcast and hands the observer a
 * SubscriptionWrapper around an IndexedAction built with this source and that receiver.
 * unregisterReceiver removes a given receiver from the stored context.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

import unnamed.IndexedAction;

public final class NetworkStateSource implements SubscriptionConsumer {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkStateSource(Context context2, ConnectivityManager connectivityManager2) {
        Preconditions.checkNotNullParameter(context2, "context");
        Preconditions.checkNotNullParameter(connectivityManager2, "connectivityManager");
        this.context = context2;
        this.connectivityManager = connectivityManager2;
    }

    @Override
    public final void subscribe(Subscriber5 observer) {
        Preconditions.checkNotNullParameter(observer, "observer");
        ConnectivityReceiver receiver = new ConnectivityReceiver(this, observer);
        // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so other apps cannot send this receiver
        // broadcasts.
        ContextCompat.registerReceiver(this.context, receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), 4);
        IndexedAction action = new IndexedAction(8, this, receiver);
        Preconditions.checkNotNullParameter(action, "action");
        // Registration happens before onSubscribe, and every subscription gets its own receiver.
        observer.onSubscribe(new SubscriptionWrapper(action));
    }

    public static final Unit unregisterReceiver(NetworkStateSource source, ConnectivityReceiver receiver) {
        // The platform throws IllegalArgumentException if this receiver is not currently
        // registered, so each receiver must be removed only once.
        source.context.unregisterReceiver(receiver);
        return Unit.INSTANCE;
    }
}
