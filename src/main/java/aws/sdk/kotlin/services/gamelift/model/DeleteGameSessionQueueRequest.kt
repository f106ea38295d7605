package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation to delete a game session queue.
 *  @param name A descriptive label that is associated with game session queue. Queue names must be unique within each
 * Region. You can use either the queue ID or ARN value.
 */
public class DeleteGameSessionQueueRequest private constructor(builder: Builder) {
    /**
     * Read once at construction, so later changes to a Builder do not affect a request already
     * built.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteGameSessionQueueRequest(")
        // An unset name prints as the literal text null.
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null name hashes to 0, so requests without a name all share the same hash.
        var result = name?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteGameSessionQueueRequest

        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A descriptive label that is associated with game session queue. Queue names must be unique within each
         * Region. You can use either the queue ID or ARN value.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueRequest) : this() {
            // Used by copy, so a copied request starts from this request's name unless the block
            // reassigns it.
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.DeleteGameSessionQueueRequest = DeleteGameSessionQueueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
