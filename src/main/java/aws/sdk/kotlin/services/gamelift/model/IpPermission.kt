/*
 * Describes an immutable network permission entry with a port range, an IP range and a protocol,
 * where every field is optional. The companion invoke configures a fresh Builder, and copy
 * configures one pre-filled from an existing entry. build then passes the Builder to the private
 * constructor, which reads all four fields. Values reach the instance exactly as they were set on
 * the Builder.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of ports and IP addresses that may connect to a fleet's game servers.
 */
public class IpPermission private constructor(builder: Builder) {
    /**
     * The lowest port in the range.
     */
    public val fromPort: kotlin.Int? = builder.fromPort

    /**
     * The IP address range, in CIDR notation.
     */
    public val ipRange: kotlin.String? = builder.ipRange

    /**
     * The network protocol.
     */
    public val protocol: IpProtocol? = builder.protocol

    /**
     * The highest port in the range.
     */
    public val toPort: kotlin.Int? = builder.toPort

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IpPermission = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("IpPermission(")
        append("fromPort=$fromPort,")
        append("ipRange=$ipRange,")
        append("protocol=$protocol,")
        append("toPort=$toPort")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the four fields in declaration order as result = 31 * result + hash, with nulls
        // counting as 0. For example, fromPort 7777 with the other fields null gives 7777, then
        // 241087, then 7473697, and finally 231684607.
        var result = fromPort?.hashCode() ?: 0
        result = 31 * result + (ipRange?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        result = 31 * result + (toPort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires identical runtime classes before comparing the fields one by one.
        if (javaClass != other?.javaClass) return false

        other as IpPermission

        if (fromPort != other.fromPort) return false
        if (ipRange != other.ipRange) return false
        if (protocol != other.protocol) return false
        if (toPort != other.toPort) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): IpPermission = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: IpPermission) : this() {
            this.fromPort = x.fromPort
            this.ipRange = x.ipRange
            this.protocol = x.protocol
            this.toPort = x.toPort
        }

        public constructor()

        public var fromPort: kotlin.Int? = null

        public var ipRange: kotlin.String? = null

        // Holds an IpProtocol, whose fromValue wraps any string in SdkUnknown.
        public var protocol: IpProtocol? = null

        public var toPort: kotlin.Int? = null

        @PublishedApi
        internal fun build(): IpPermission = IpPermission(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
