/*
 * Maps any incoming Long to the current value of a RunningStatistics; the input's value does not
 * affect the result.
 */
package com.belrorix.camerakit.internal;

public final class ClockMapper4 implements ValueMapper {
	public final RunningStatistics valueSource;

	public ClockMapper4(RunningStatistics statistics) {
		this.valueSource = statistics;
	}

	@Override
	public final Object apply(Object obj) {
		en2.d((Long) obj, "");
		return this.valueSource.getValue2();
	}
}
