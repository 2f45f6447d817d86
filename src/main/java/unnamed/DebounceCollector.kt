/*
 * Debounces an upstream flow: values arrive through a produced channel, and the newest is passed
 * downstream only after 250 ms with no newer value, or at once when the upstream completes. A
 * select loop races that timeout against the next receive until the sentinel oe.h marks
 * completion.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceCollector(private val timeoutSelector: (Any?) -> Long, private val upstream: Flow<Any?>) {
	@OptIn(ExperimentalCoroutinesApi::class)
	suspend operator fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
		// Upstream values go through a rendezvous channel; null is boxed as oe.f
		val values = scope.produce<Any?> { upstream.collect { send(it ?: oe.f) } }
		var lastValue: Any? = null
		// oe.h marks that the upstream has completed
		while (lastValue !== oe.h) {
			var timeoutMillis = 0L
			if (lastValue != null) {
				timeoutMillis = 250L
				require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
				if (timeoutMillis == 0L) {
					downstream.emit(if (lastValue === oe.f) null else lastValue)
					lastValue = null
				}
			}
			select<Unit> {
				if (lastValue != null) {
					// The timeout is registered only while a value is held; a value received first
					// replaces lastValue and the next pass starts a fresh wait.
					onTimeout(timeoutMillis) {
						downstream.emit(if (lastValue === oe.f) null else lastValue)
						lastValue = null
					}
				}
				values.onReceiveCatching { result ->
					result.onSuccess { lastValue = it }.onFailure {
						it?.let { cause -> throw cause }
						if (lastValue != null) downstream.emit(if (lastValue === oe.f) null else lastValue)
						lastValue = oe.h
					}
				}
			}
		}
	}
}
