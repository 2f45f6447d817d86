/*
 * Steps a damped spring. advance takes elapsed milliseconds, the current position and the current
 * velocity, and returns the position and velocity after that time from the closed-form solution
 * around finalPosition. The first call computes the roots or the damped frequency from
 * dampingRatio and naturalFreq, so both must be set before then. Each call then uses the formula
 * for a ratio above, at or below 1.
 */
package unnamed;

public final class SpringSimulation {
    public double dampedFreq;
    public float dampingRatio;
    public float finalPosition;
    public boolean initialized;
    public double naturalFreq;
    public double rootA;
    public double rootB;

    // Returns the new position (high 32 bits) and velocity (low 32 bits) packed as float bits
    public final long advance(long l, float f, float f2) {
        if (!this.initialized) {
            // Float.MAX_VALUE marks an unset final position. In that case advance logs and returns
            // 0, which unpacks to position 0 and velocity 0, and stays uninitialized.
            if (!(this.finalPosition == Float.MAX_VALUE)) {
                float ratio = this.dampingRatio;
                double d = ratio;
                double d2 = d * d;
                // Over-damped: two real roots, -ratio*w ± w*sqrt(ratio²-1). Example: ratio 2 and w
                // 10 give rootA ≈ -2.68 and rootB ≈ -37.32.
                if (ratio > 1.0f) {
                    double natural = this.naturalFreq;
                    double d3 = d2 - 1.0;
                    this.rootA = Math.sqrt(d3) * natural + -ratio * natural;
                    double d4 = -this.dampingRatio;
                    double natural2 = this.naturalFreq;
                    this.rootB = d4 * natural2 - Math.sqrt(d3) * natural2;
                } else if (ratio >= 0.0f && ratio < 1.0f) {
                    double natural = this.naturalFreq;
                    this.dampedFreq = Math.sqrt(1.0 - d2) * natural;
                }
                this.initialized = true;
            } else {
                Logger2.o("Error: Final position of the spring must be set before the animation starts");
                return 0L;
            }
        }
        // Works in displacement from the rest point, with time converted to seconds.
        float f3 = f - this.finalPosition;
        double d = (double)l / 1000.0;
        float f4 = this.dampingRatio;
        double position;
        double velocity;
        if (f4 > 1.0f) {
            double d2 = f3;
            double rootB = this.rootB;
            // The two coefficients are fitted so that the displacement and the velocity f2 match
            // at t = 0.
            double coeffA = (rootB * d2 - (double)f2) / (rootB - this.rootA);
            double coeffB = d2 - coeffA;
            double d3 = Math.exp(rootB * d) * coeffB;
            position = Math.exp(this.rootA * d) * coeffA + d3;
            double rootB2 = this.rootB;
            double d4 = Math.exp(rootB2 * d) * (coeffB * rootB2);
            double rootA = this.rootA;
            velocity = Math.exp(rootA * d) * (coeffA * rootA) + d4;
        } else if (f4 == 1.0f) {
            double natural = this.naturalFreq;
            double d2 = f3;
            // Critically damped: position = (x0 + (w*x0 + v0)*t)·e^(-w*t).
            double d3 = natural * d2 + (double)f2;
            double d4 = d3 * d + d2;
            position = Math.exp(-natural * d) * d4;
            double d5 = Math.exp(-this.naturalFreq * d) * d4;
            double d6 = -this.naturalFreq;
            velocity = Math.exp(d6 * d) * d3 + d5 * d6;
        } else {
            double d2 = 1.0 / this.dampedFreq;
            double natural = this.naturalFreq;
            double d3 = f3;
            // Under-damped: position = e^(-ratio*w*t)·(x0·cos(wd*t) + (ratio*w*x0 +
            // v0)/wd·sin(wd*t)).
            double d4 = (f4 * natural * d3 + (double)f2) * d2;
            double exp = Math.exp(-f4 * natural * d);
            double d5 = Math.cos(this.dampedFreq * d) * d3;
            position = exp * (Math.sin(this.dampedFreq * d) * d4 + d5);
            double natural2 = this.naturalFreq;
            float ratio2 = this.dampingRatio;
            double exp2 = Math.exp(-ratio2 * natural2 * d);
            double damped = this.dampedFreq;
            double d6 = Math.sin(damped * d) * (-damped * d3);
            double damped2 = this.dampedFreq;
            velocity = (Math.cos(damped2 * d) * (d4 * damped2) + d6) * exp2 + -natural2 * position * ratio2;
        }
        // finalPosition is added back. Callers unpack both values with Float.intBitsToFloat, and
        // the mask stops the velocity's sign bits from spilling into the high half.
        return (long)Float.floatToRawIntBits((float)(position + this.finalPosition)) << 32 | (long)Float.floatToRawIntBits((float)velocity) & 0xFFFFFFFFL;
    }
}
