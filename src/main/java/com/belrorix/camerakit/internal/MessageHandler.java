/*
 * Android Handler on the given Looper that passes every message, on that looper's thread, to
 * MessageDispatcher.handle together with its owner.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {
	public final MessageDispatcher owner;
	
	public MessageHandler(final MessageDispatcher owner, final Looper looper) {
		super(looper);
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(final Message message) {
		MessageDispatcher.handle(this.owner, message);
	}
}
