/*
 * Wraps the game session queue returned on creation in an immutable single-field value. Instances
 * are made only through the Builder, either empty via invoke or preloaded from an existing
 * response via copy, and build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to create a game session queue.
 */
public class CreateGameSessionQueueResponse private constructor(builder: Builder) {
    /**
     * An object that describes the newly created game session queue.
     */
    public val gameSessionQueue: GameSessionQueue? = builder.gameSessionQueue

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGameSessionQueueResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateGameSessionQueueResponse(")
        append("gameSessionQueue=$gameSessionQueue")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash equals the queue's own hash, or 0 when no queue is set.
        var result = gameSessionQueue?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGameSessionQueueResponse

        // Two responses are equal exactly when their queues are equal, including when both are
        // null.
        if (gameSessionQueue != other.gameSessionQueue) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGameSessionQueueResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateGameSessionQueueResponse) : this() {
            this.gameSessionQueue = x.gameSessionQueue
        }

        public constructor()

        public var gameSessionQueue: GameSessionQueue? = null

        // PublishedApi lets the public inline invoke and copy call this internal function.
        @PublishedApi
        internal fun build(): CreateGameSessionQueueResponse = CreateGameSessionQueueResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
