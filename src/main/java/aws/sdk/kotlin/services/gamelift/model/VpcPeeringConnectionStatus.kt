/*
 * Holds a connection status as a nullable code and message, created through a Builder by the
 * companion invoke or by copy. Equality and hashing use both fields, in that order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents status information for a VPC peering connection.
 */
public class VpcPeeringConnectionStatus private constructor(builder: Builder) {
    /**
     * Code indicating the status of a VPC peering connection.
     */
    public val code: kotlin.String? = builder.code

    /**
     * Additional messaging associated with the connection status.
     */
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): VpcPeeringConnectionStatus = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("VpcPeeringConnectionStatus(")
        append("code=$code,")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is 31 * hash(code) + hash(message), with nulls as 0; a status with only message
        // set hashes the same as that message string.
        var result = code?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VpcPeeringConnectionStatus

        if (code != other.code) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Keeps code and message from this status unless the block assigns them.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): VpcPeeringConnectionStatus = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: VpcPeeringConnectionStatus) : this() {
            this.code = x.code
            this.message = x.message
        }

        public constructor()

        public var code: kotlin.String? = null

        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): VpcPeeringConnectionStatus = VpcPeeringConnectionStatus(this)

        internal fun correctErrors(): Builder {
            // Performs no checks and returns this, so a status with both fields null builds
            // without error.
            return this
        }
    }
}
