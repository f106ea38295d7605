/*
 * Defines a GameLift exception for requests with invalid parameter values. It keeps only an
 * optional message and is created through a nested Builder, either from the companion invoke or
 * from copy.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * One or more parameter values in the request are invalid. Correct the invalid parameter values before retrying.
 */
public class InvalidRequestException private constructor(builder: Builder) : GameLiftException(builder.message) {
    /**
     * Applies on every construction path and records the Client error type in the inherited error
     * metadata attributes.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidRequestException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("InvalidRequestException(")
        append("message=$message")
        append(")")
    }

    /**
     * Derived solely from the message; a null message yields 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InvalidRequestException

        if (message != other.message) return false

        return true
    }

    /**
     * Copies the message into a fresh Builder, runs the block, and builds a new exception, leaving
     * this one as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidRequestException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: InvalidRequestException) : this() {
            this.message = x.message
        }

        public constructor()

        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
