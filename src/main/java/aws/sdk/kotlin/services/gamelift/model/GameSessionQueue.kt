/*
 * Models a game session queue as three optional values: its ARN, its name and a placement timeout
 * in seconds. They are set on Builder and fixed at build time into read-only properties. The three
 * values together define equality, hashing and the printed form.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration for a game session placement mechanism.
 */
public class GameSessionQueue private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name that is assigned to the game session queue.
     */
    public val gameSessionQueueArn: kotlin.String? = builder.gameSessionQueueArn

    /**
     * A descriptive label that is associated with the game session queue.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The maximum time, in seconds, that a new game session placement request remains in the queue.
     */
    public val timeoutInSeconds: kotlin.Int? = builder.timeoutInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSessionQueue = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameSessionQueue(")
        append("gameSessionQueueArn=$gameSessionQueueArn,")
        append("name=$name,")
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    /**
     * For name = "q" and timeoutInSeconds = 600 with no ARN, the unset ARN's 0 vanishes after the
     * multiply. The result is 31 * 113 + 600 = 4103, since "q".hashCode() is 113.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameSessionQueueArn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    /**
     * Queues with the same name but a different ARN or timeout are not equal, because all three
     * fields must match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSessionQueue

        if (gameSessionQueueArn != other.gameSessionQueueArn) return false
        if (name != other.name) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    /**
     * Builds a new queue from this one's values, changing only what the block sets. For example,
     * copy { timeoutInSeconds = 300 } keeps the ARN and name.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSessionQueue = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Copies the three values from an existing queue. @PublishedApi lets the public inline
        // copy reach this internal constructor.
        @PublishedApi
        internal constructor(x: GameSessionQueue) : this() {
            this.gameSessionQueueArn = x.gameSessionQueueArn
            this.name = x.name
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        public constructor()

        public var gameSessionQueueArn: kotlin.String? = null

        public var name: kotlin.String? = null

        public var timeoutInSeconds: kotlin.Int? = null

        @PublishedApi
        internal fun build(): GameSessionQueue = GameSessionQueue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
