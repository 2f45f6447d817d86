/*
 * Linked queue for many producers and a single consumer, starting from a stub QueueNode. A
 * producer atomically swaps its node in as tail and then links the old tail to it. The consumer
 * takes the value from the node after head, nulls it, and makes that node the new head. Head
 * always points at a consumed node, so head equal to tail means empty.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.ErrorReporter;

public final class MpscLinkedQueue implements SimpleQueue {
	public final AtomicReference tail;
	public final AtomicReference head;

	@Override
	public final boolean offer(Object v) {
		if (v != null) {
			QueueNode node = new QueueNode(v);
			// getAndSet keeps the tail swap atomic between producers. The link from the old tail
			// is set only afterwards, which is the window poll spins through.
			exchangeTail(node).setNext(node);
			return true;
		}
		ErrorReporter.report("Null is not a valid element");
		return false;
	}

	@Override
	public final Object poll() {
		QueueNode current = (QueueNode) head.get();
		QueueNode next = (QueueNode) current.get();
		if (next == null) {
			if (current == (QueueNode) tail.get()) {
				return null;
			}
			// a producer has swapped the tail but not linked the node yet
			QueueNode awaited;
			do {
				awaited = (QueueNode) current.get();
			}
			while (awaited == null);
			Object value = awaited.value;
			awaited.value = null;
			head.lazySet(awaited);
			return value;
		}
		Object value1 = next.value;
		next.value = null;
		head.lazySet(next);
		return value1;
	}

	@Override
	public final boolean isEmpty() {
		Object headNode = head.get();
		Object tailNode = tail.get();
		return ((QueueNode) headNode) == ((QueueNode) tailNode);
	}

	public final void setHead(QueueNode m) {
		head.lazySet(m);
	}

	public MpscLinkedQueue() {
		tail = new AtomicReference();
		head = new AtomicReference();
		QueueNode stub = new QueueNode();
		setHead(stub);
		exchangeTail(stub);
	}

	public final QueueNode exchangeTail(QueueNode m) {
		return (QueueNode) tail.getAndSet(m);
	}

	@Override
	public final void clear() {
		// Keeps polling until a poll returns null or the queue reports empty after a successful
		// poll.
		while (this.poll() != null && !isEmpty()) {
		}
	}
}
