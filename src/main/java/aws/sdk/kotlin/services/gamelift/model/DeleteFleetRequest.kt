package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 *  @param fleetId A unique identifier for the fleet to be deleted. You can use either the fleet ID or ARN value.
 */
public class DeleteFleetRequest private constructor(builder: Builder) {
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        /**
         * Builds from a fresh Builder. fleetId stays null unless the block sets it, since build
         * performs no validation.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteFleetRequest(")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Uses Kotlin's nullable-receiver hashCode extension, so a null fleetId hashes to 0
        // instead of throwing.
        var result = fleetId.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteFleetRequest

        if (fleetId != other.fleetId) return false

        return true
    }

    /**
     * Seeds the Builder with this request's fleetId, so the block only changes what it assigns;
     * this instance itself never changes.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A unique identifier for the fleet to be deleted. You can use either the fleet ID or ARN value.
         */
        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest) : this() {
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.DeleteFleetRequest = DeleteFleetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
