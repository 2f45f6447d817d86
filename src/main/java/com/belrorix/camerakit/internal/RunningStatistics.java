package com.belrorix.camerakit.internal;

public final class RunningStatistics implements ValueProvider5 {

    // Number of Samples
    public long count;
    // Cumulative Mean
    public double mean;
    // Cumulative SSDM (Used for Standard Deviation)
    public double sumSquaredDeviations;
    // Cumulative Min
    public double minimum;
    // Cumulative Max
    public double maximum;

    public RunningStatistics() {
    }

    public final void addSample(double value) {
        // Local variable
        double sqrS = value;
        // Increase Count
        long n = ++count;
        // This is our first sample, init all values to this sample
        if (n == 1) {
            minimum = value;
            maximum = value;
            double d = value;
            mean = d;
            sumSquaredDeviations = 0;
            return;
        }

        if ((sqrS < minimum))
            minimum = sqrS;

        if ((sqrS > maximum))
            maximum = sqrS;

        // Example: samples 2 then 4. After the first, mean = 2 and S = 0. On the second, delta =
        // 2, mean = 3 and S = 0 + 2 × (4 − 3) = 2.
        double oldMean = mean;
        double oldS = sumSquaredDeviations;
        double divVal = ((double) n);
        sqrS = (value - oldMean);
        // Welford update of the mean and the sum of squared deviations
        mean = (oldMean + (sqrS / divVal));
        sumSquaredDeviations = (oldS + (sqrS * (value - mean)));
    }

    @Override
    public final StatisticsSummary getValue2() {
        double variance;
        // Sample variance divides by n − 1, so the samples 2 and 4 give a variance of 2 and a
        // deviation of about 1.414. With fewer than two samples the deviation is 0. With no
        // samples, the mean and the unset min and max are all 0.
        if (count > 1) {
            variance = sumSquaredDeviations / (count - 1);
        } else {
            variance = 0;
        }
        return new StatisticsSummary(
                minimum,
                maximum,
                (count > 0 ? mean : 0),
                Math.sqrt(variance),
                count
        );
    }

    public final StatisticsSummary getValue() {
        return getValue2();
    }

    public final StatisticsSummary snapshot() {
        return getValue2();
    }
}
