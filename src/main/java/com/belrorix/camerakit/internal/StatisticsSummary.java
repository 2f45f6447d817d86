package com.belrorix.camerakit.internal;

/**
 * What {@link RunningStatistics} has seen so far: the least and greatest sample, the mean, the
 * sample standard deviation and the number of samples.
 */
public final class StatisticsSummary {
    public final double minimum;
    public final double maximum;
    public final double mean;
    public final double standardDeviation;
    public final long count;

    public StatisticsSummary(double minimum, double maximum, double mean, double standardDeviation, long count) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.mean = mean;
        this.standardDeviation = standardDeviation;
        this.count = count;
    }

    @Override
    public String toString() {
        return "StatisticsSummary(minimum=" + minimum + ", maximum=" + maximum + ", mean=" + mean
                + ", standardDeviation=" + standardDeviation + ", count=" + count + ')';
    }
}
