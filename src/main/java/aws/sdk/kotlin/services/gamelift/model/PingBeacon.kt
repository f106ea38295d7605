/*
 * Represents a beacon with no fields, so every instance carries no data and behaves as an equal,
 * empty value.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information about a UDP ping beacon.
 */
public class PingBeacon private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): PingBeacon = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("PingBeacon(")
        append(")")
    }

    /**
     * With no fields, the hash is the class's hash, so all instances share it, matching equals
     * below, which treats any two instances as equal.
     */
    override fun hashCode(): kotlin.Int {
        return javaClass.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): PingBeacon = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Ignores the source instance, since there are no fields to carry over; copy therefore
        // returns a fresh empty instance.
        @PublishedApi
        internal constructor(@Suppress("UNUSED_PARAMETER") x: PingBeacon) : this()

        public constructor()

        @PublishedApi
        internal fun build(): PingBeacon = PingBeacon(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
