/*
 * Maps one container port to a connection port under a network protocol, held in an immutable
 * object built through Builder. invoke starts from an empty Builder and copy from an existing
 * mapping. equals, hashCode and toString use connectionPort, containerPort and protocol in that
 * order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How a container port maps to a connection port.
 */
public class ContainerPortMapping private constructor(builder: Builder) {
    /**
     * The port clients connect to.
     */
    public val connectionPort: kotlin.Int? = builder.connectionPort

    /**
     * The container's port.
     */
    public val containerPort: kotlin.Int? = builder.containerPort

    /**
     * The network protocol.
     */
    public val protocol: IpProtocol? = builder.protocol

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerPortMapping = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerPortMapping(")
        append("connectionPort=$connectionPort,")
        append("containerPort=$containerPort,")
        append("protocol=$protocol")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // For connectionPort 7777, containerPort 8080 and protocol null, the steps are 7777, then
        // 31 * 7777 + 8080 = 249167, then 31 * 249167 + 0 = 7724177.
        var result = connectionPort?.hashCode() ?: 0
        result = 31 * result + (containerPort?.hashCode() ?: 0)
        result = 31 * result + (protocol?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerPortMapping

        // All three fields must match, so mappings that differ only in protocol are not equal.
        if (connectionPort != other.connectionPort) return false
        if (containerPort != other.containerPort) return false
        if (protocol != other.protocol) return false

        return true
    }

    /**
     * copy { connectionPort = 7778 } keeps the container port and protocol and builds a new
     * mapping.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerPortMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerPortMapping) : this() {
            this.connectionPort = x.connectionPort
            this.containerPort = x.containerPort
            this.protocol = x.protocol
        }

        public constructor()

        public var connectionPort: kotlin.Int? = null

        public var containerPort: kotlin.Int? = null

        public var protocol: IpProtocol? = null

        @PublishedApi
        internal fun build(): ContainerPortMapping = ContainerPortMapping(this)

        // Returns this builder as is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
