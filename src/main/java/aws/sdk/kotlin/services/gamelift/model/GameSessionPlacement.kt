/*
 * Describes one placement of a game session: the session, its queue, the placement identifier and
 * the player capacity. Callers set any subset of the five optional values on Builder, either
 * through the companion invoke or starting from an existing placement through copy. build hands
 * the builder to the private constructor, which reads each value once into read-only properties.
 * toString, hashCode and equals each walk the five properties in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents a potential game session placement.
 */
public class GameSessionPlacement private constructor(builder: Builder) {
    /**
     * A unique identifier for the game session.
     */
    public val gameSessionId: kotlin.String? = builder.gameSessionId

    /**
     * A descriptive label that is associated with the game session.
     */
    public val gameSessionName: kotlin.String? = builder.gameSessionName

    /**
     * A descriptive label that is associated with the game session queue.
     */
    public val gameSessionQueueName: kotlin.String? = builder.gameSessionQueueName

    /**
     * The maximum number of players that can be connected simultaneously to the game session.
     */
    public val maximumPlayerSessionCount: kotlin.Int? = builder.maximumPlayerSessionCount

    /**
     * A unique identifier for a game session placement.
     */
    public val placementId: kotlin.String? = builder.placementId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSessionPlacement = Builder().apply(block).build()
    }

    /**
     * Lists each property as name=value in declaration order and prints null for unset ones, e.g.
     * GameSessionPlacement(gameSessionId=null,gameSessionName=null,gameSessionQueueName=null,maximumPlayerSessionCount=10,placementId=null).
     */
    public override fun toString(): kotlin.String = buildString {
        append("GameSessionPlacement(")
        append("gameSessionId=$gameSessionId,")
        append("gameSessionName=$gameSessionName,")
        append("gameSessionQueueName=$gameSessionQueueName,")
        append("maximumPlayerSessionCount=$maximumPlayerSessionCount,")
        append("placementId=$placementId")
        append(")")
    }

    /**
     * Each step multiplies the running value by 31 and adds the next hash, with 0 for null. With
     * only maximumPlayerSessionCount = 10 set, the running value is 10 after that step and ends at
     * 31 * 10 + 0 = 310 after placementId.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameSessionId?.hashCode() ?: 0
        result = 31 * result + (gameSessionName?.hashCode() ?: 0)
        result = 31 * result + (gameSessionQueueName?.hashCode() ?: 0)
        result = 31 * result + (maximumPlayerSessionCount?.hashCode() ?: 0)
        result = 31 * result + (placementId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the five properties pairwise and returns false at the first difference. An object
     * of any other class, or null, is never equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSessionPlacement

        if (gameSessionId != other.gameSessionId) return false
        if (gameSessionName != other.gameSessionName) return false
        if (gameSessionQueueName != other.gameSessionQueueName) return false
        if (maximumPlayerSessionCount != other.maximumPlayerSessionCount) return false
        if (placementId != other.placementId) return false

        return true
    }

    /**
     * Keeps every value of this placement except those the block reassigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSessionPlacement = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GameSessionPlacement) : this() {
            this.gameSessionId = x.gameSessionId
            this.gameSessionName = x.gameSessionName
            this.gameSessionQueueName = x.gameSessionQueueName
            this.maximumPlayerSessionCount = x.maximumPlayerSessionCount
            this.placementId = x.placementId
        }

        public constructor()

        public var gameSessionId: kotlin.String? = null

        public var gameSessionName: kotlin.String? = null

        public var gameSessionQueueName: kotlin.String? = null

        public var maximumPlayerSessionCount: kotlin.Int? = null

        public var placementId: kotlin.String? = null

        // Internal with @PublishedApi because the public inline invoke and copy call it.
        @PublishedApi
        internal fun build(): GameSessionPlacement = GameSessionPlacement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
