/*
 * Models the input of a compute auth-token request as an immutable value holding two optional
 * strings, assembled through the nested mutable Builder. Callers either invoke the companion with
 * a configuration block or call copy on an existing instance. Both paths fill a Builder, then
 * build hands it to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class GetComputeAuthTokenRequest private constructor(builder: Builder) {
    /**
     * The name of the compute resource you are requesting the authentication token for.
     */
    public val computeName: kotlin.String? = builder.computeName

    /**
     * A unique identifier for the fleet that the compute is registered to.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        /**
         * Starts from a Builder whose fields are both null, so any field the block leaves unset
         * stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetComputeAuthTokenRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GetComputeAuthTokenRequest(")
        append("computeName=$computeName,")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field counts as 0, so the hash is 0 when both fields are null; otherwise the
        // computeName hash is multiplied by 31 before the fleetId hash is added, and Int overflow
        // wraps silently.
        var result = computeName?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GetComputeAuthTokenRequest

        if (computeName != other.computeName) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetComputeAuthTokenRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GetComputeAuthTokenRequest) : this() {
            this.computeName = x.computeName
            this.fleetId = x.fleetId
        }

        public constructor()

        public var computeName: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetComputeAuthTokenRequest = GetComputeAuthTokenRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
