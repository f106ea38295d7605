/*
 * Holds an optional starting and ending port, copied once from a mutable Builder into read-only
 * values. The companion invoke runs a configuration block on a fresh Builder and then builds,
 * while copy starts from a Builder preloaded with this instance's ports. Equality and hashing
 * compare both ports, and toString hides them.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of IP port ranges that is used by a fleet resource for connecting to remote resources.
 */
public class ConnectionPortRange private constructor(builder: Builder) {
    /**
     * The starting value for the port range.
     */
    public val fromPort: kotlin.Int? = builder.fromPort

    /**
     * The ending value for the port range.
     */
    public val toPort: kotlin.Int? = builder.toPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectionPortRange = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ConnectionPortRange(")
        // Both port values are replaced by a fixed marker, so the output never shows the numbers.
        append("fromPort=*** Sensitive Data Redacted ***,")
        append("toPort=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null port counts as 0; for example, fromPort 1 and toPort 2 give 31 * 1 + 2 = 33,
        // while a null fromPort with toPort 2 gives 2.
        var result = fromPort ?.hashCode() ?: 0
        result = 31 * result + (toPort ?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConnectionPortRange

        if (fromPort != other.fromPort) return false
        if (toPort != other.toPort) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConnectionPortRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder() {
        @PublishedApi
        internal constructor(x: ConnectionPortRange) : this() {
            // Preloads both ports so a copy block changes only the fields it sets.
            this.fromPort = x.fromPort
            this.toPort = x.toPort
        }

        public var fromPort: kotlin.Int? = null

        public var toPort: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ConnectionPortRange = ConnectionPortRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
