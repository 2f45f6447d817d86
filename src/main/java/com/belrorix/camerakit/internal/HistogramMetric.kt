/*
 * Holds one histogram sample: a name, a timestamp and a long value, plus the dimensions it
 * inherits. build yields only the name, while equality, hashing and the multi-line text form cover
 * name, timestamp, value and dimensions.
 */
package com.belrorix.camerakit.internal

class HistogramMetric(val name: String, override val timestamp: Long, val value: Long) :
    CustomDimensionsBuilder() {
  override fun build(): String {
    return name
  }

  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o == null || javaClass != o.javaClass) return false
    val histogram = o as HistogramMetric
    if (name != histogram.name) return false
    return if (timestamp != histogram.timestamp) false else value == histogram.value && dimensions == histogram.dimensions
  }

  /**
   * Hashes the same four fields that equality compares, so equal histograms get equal hash codes.
   */
  override fun hashCode(): Int {
    var result = name.hashCode() * 31
    result = HashUtil.mix(timestamp, result, 31)
    result = HashUtil.mix(value, result, 31)
    return dimensions.hashCode() + result
  }

  override fun toString(): String {
    return "Histogram(" + '\n' +
        "\tname='" + name + "'," +
        " " + '\n' +
        "\ttimestamp=" + timestamp + ", " +
        '\n' +
        "\tvalue=" + value + ", " +
        '\n' +
        "\tdimensions=" + dimensions + '\n' +
        ')'
  }
}
