/*
 * Holds the three optional values of a port range in an immutable object that is filled through a
 * nested mutable Builder. Callers set fields inside a lambda passed to the companion invoke or to
 * copy, and build() hands the Builder to the private constructor, which reads each field once.
 * equals, hashCode and toString cover the same three fields in the same order, so two ranges with
 * equal fields compare equal and hash alike.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of container ports.
 */
public class ContainerPortRange private constructor(builder: Builder) {
    /**
     * The lowest port.
     */
    public val fromPort: kotlin.Int? = builder.fromPort

    /**
     * The network protocol.
     */
    public val protocol: IpProtocol? = builder.protocol

    /**
     * The highest port.
     */
    public val toPort: kotlin.Int? = builder.toPort

    public companion object {
        /**
         * Starts from a fresh Builder with every field null and runs the caller's block on it
         * before building, so any field the block leaves unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerPortRange = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerPortRange(")
        append("fromPort=$fromPort,")
        append("protocol=$protocol,")
        append("toPort=$toPort")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each null field adds 0 at its step. For fromPort 1, protocol null and toPort 2, the
        // running value is 1, then 31, then 31*31+2 = 963.
        var result = fromPort?.hashCode() ?: 0
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (toPort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerPortRange

        if (fromPort != other.fromPort) return false
        if (protocol != other.protocol) return false
        if (toPort != other.toPort) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerPortRange = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerPortRange) : this() {
            this.fromPort = x.fromPort
            this.protocol = x.protocol
            this.toPort = x.toPort
        }

        public constructor()

        public var fromPort: kotlin.Int? = null

        public var protocol: IpProtocol? = null

        public var toPort: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ContainerPortRange = ContainerPortRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
