package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested operation would cause a conflict with the current state of a service resource associated with the requested operation. Resolve the conflict before retrying this request.
 */
public class ConflictException private constructor(builder: Builder) : GameLiftException(builder.message) {
    init {
        // Tags every instance as a client-side error in its error metadata, set once at
        // construction.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    /**
     * Uses only message, matching equals. A null message hashes to 0.
     */
    override fun hashCode(): kotlin.Int = message.hashCode()

    /**
     * Two instances are equal when their messages match; error metadata is not compared.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    /**
     * Seeds a builder with this message, applies block, and builds a new exception; the original
     * is left as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder() {
        @PublishedApi
        internal constructor(x: ConflictException) : this() {
            this.message = x.message
        }

        /*
         * A message that provides information about the error.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        // Returns the builder unchanged; no fields are adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
