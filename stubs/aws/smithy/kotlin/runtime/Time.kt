// Replacement of the runtime's time types (aws.smithy.kotlin.runtime.time), on java.time.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * The runtime's TimestampFormat also has condensed ISO 8601 forms, which this stub leaves out.
 */
public enum class TimestampFormat { EPOCH_SECONDS, ISO_8601, RFC_5322 }

/** A point in time. */
public class Instant(public val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    /** Seconds since the epoch with the fraction, as CBOR and JSON carry them. */
    public fun toEpochDouble(): Double = BigDecimal.valueOf(value.epochSecond).add(BigDecimal.valueOf(value.nano.toLong(), 9)).toDouble()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        public fun fromEpochSeconds(seconds: Double): Instant {
            val whole = Math.floor(seconds)
            return fromEpochSeconds(whole.toLong(), Math.round((seconds - whole) * 1e9).toInt())
        }

        public fun fromEpochSeconds(seconds: String): Instant = fromEpochSeconds(seconds.toDouble())

        public fun now(): Instant = Instant(java.time.Instant.now())
    }
}
