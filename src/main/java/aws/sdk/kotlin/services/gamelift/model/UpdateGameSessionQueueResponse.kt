/*
 * Wraps the updated game session queue as one nullable, read-only value set from a Builder. The
 * companion invoke builds from an empty Builder and copy from one preloaded with this instance's
 * value. Equality, hashing and printing all depend on that single field.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to update a game session queue.
 */
public class UpdateGameSessionQueueResponse private constructor(builder: Builder) {
    /**
     * An object that describes the newly updated game session queue.
     */
    public val gameSessionQueue: GameSessionQueue? = builder.gameSessionQueue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateGameSessionQueueResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateGameSessionQueueResponse(")
        append("gameSessionQueue=$gameSessionQueue")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Equals the field's own hash, or 0 when the queue is null, so an instance with no queue
        // hashes the same as one holding a queue whose hash is 0.
        var result = gameSessionQueue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UpdateGameSessionQueueResponse

        if (gameSessionQueue != other.gameSessionQueue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateGameSessionQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateGameSessionQueueResponse) : this() {
            this.gameSessionQueue = x.gameSessionQueue
        }

        public constructor()

        public var gameSessionQueue: GameSessionQueue? = null

        // @PublishedApi exposes this internal build to the public inline invoke and copy.
        @PublishedApi
        internal fun build(): UpdateGameSessionQueueResponse = UpdateGameSessionQueueResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
