/*
 * Holds a named metric payload as raw protobuf bytes and gets its timestamp by decoding those
 * bytes into an OperationalMetric the first time the timestamp is read. Equality and hashing
 * compare the byte array by content, so two instances with the same prefix and equal bytes are
 * equal even when they hold different arrays.
 */
package com.belrorix.camerakit.internal

data class ExtensionOperationalMetric(
    val prefix: String,
    val data: ByteArray?
) : Timestamped {

    /**
     * Decoding is lazy; with PUBLICATION, threads that read it at the same time may each decode,
     * but all of them get the first value stored.
     */
    private val timestampSource: Long by lazy(LazyThreadSafetyMode.PUBLICATION) { decodeTimestamp(this) }

    override val timestamp: Long get() = timestampSource

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ExtensionOperationalMetric

        if (prefix != other.prefix) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prefix.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    companion object {

        // Milliseconds since the epoch from the decoded metric, or -1 if it can't be decoded or has no timestamp.
        @JvmStatic
        fun decodeTimestamp(metric: ExtensionOperationalMetric): Long {
            val data = metric.data
            val decoded = try {
                OperationalMetric.parseFrom(data)
            } catch (e: com.google.protobuf.InvalidProtocolBufferException) {
                Logger3.INSTANCE.error("ExtensionOperationalMetric", e, "Failure trying to decode OperationalMetric from: $data")
                null
            }
            if (decoded != null) {
                val timestamp = decoded.getTimestamp()
                if (timestamp != null) {
                    val millisFromSeconds = timestamp.getSeconds() * 1000L
                    // For example, 2 seconds and 500,000,000 nanos give 2000 + 500 = 2500 ms;
                    // integer division drops any part below one millisecond.
                    return timestamp.getNanos() / 1_000_000L + millisFromSeconds
                }
            }
            return -1L
        }
    }
}
