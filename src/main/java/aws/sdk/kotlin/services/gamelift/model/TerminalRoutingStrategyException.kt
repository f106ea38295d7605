/*
 * This is the GameLift exception for an alias whose routing strategy is terminal, and its only
 * state is the message passed to GameLiftException. Each construction marks the error metadata as
 * a Client error. Instances come only from the nested Builder via the companion invoke or copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The alias has a terminal routing strategy, so its requests can't be routed to a fleet.
 */
public class TerminalRoutingStrategyException private constructor(builder: Builder) : GameLiftException(builder.message) {
    init {
        // Set in init so instances made by invoke and by copy both report the Client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TerminalRoutingStrategyException = Builder().apply(block).build()
    }

    /**
     * Prints only the message, for example TerminalRoutingStrategyException(message=null) when
     * none was set.
     */
    public override fun toString(): kotlin.String = buildString {
        append("TerminalRoutingStrategyException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TerminalRoutingStrategyException

        // Stack trace and cause play no part, so two exceptions with the same message are equal.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): TerminalRoutingStrategyException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: TerminalRoutingStrategyException) : this() {
            // Copies only the message into the new Builder.
            this.message = x.message
        }

        public constructor()

        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): TerminalRoutingStrategyException = TerminalRoutingStrategyException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
