/*
 * Holds one counter sample: a name, a timestamp and a long value, plus the dimensions it inherits.
 * build yields only the name, while equality, hashing and the multi-line text form all take in
 * name, timestamp, value and dimensions.
 */
package com.belrorix.camerakit.internal

class CounterMetric(val name: String, override val timestamp: Long, val value: Long) :
    CustomDimensionsBuilder() {
  override fun build(): String {
    return name
  }

  /**
   * Two counters are equal only if they have the same runtime class and agree on name, timestamp,
   * value and dimensions, checked in that order.
   */
  override fun equals(o: Any?): Boolean {
    if (this === o) return true
    if (o == null || javaClass != o.javaClass) return false
    val counter = o as CounterMetric
    if (name != counter.name) return false
    return if (timestamp != counter.timestamp) false else value == counter.value && dimensions == counter.dimensions
  }

  override fun hashCode(): Int {
    var result = name.hashCode() * 31
    result = HashUtil.mix(timestamp, result, 31)
    result = HashUtil.mix(value, result, 31)
    return dimensions.hashCode() + result
  }

  override fun toString(): String {
    return "Counter(" + '\n' +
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
