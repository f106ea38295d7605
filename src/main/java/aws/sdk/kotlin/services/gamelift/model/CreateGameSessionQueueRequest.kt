/*
 * Holds the input for creating a game session queue, a name and a timeout in seconds, as an
 * immutable value built through its Builder. invoke and copy both run a caller block on a Builder
 * and then build; copy first loads the current name and timeout, so fields the block leaves alone
 * carry over.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request to create a game session queue.
 */
public class CreateGameSessionQueueRequest private constructor(builder: Builder) {
    /**
     * A descriptive label that is associated with the game session queue.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The maximum time, in seconds, that a new game session placement request remains in the queue.
     */
    public val timeoutInSeconds: kotlin.Int? = builder.timeoutInSeconds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateGameSessionQueueRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateGameSessionQueueRequest(")
        append("name=$name,")
        // A null field prints as the text null, e.g.
        // CreateGameSessionQueueRequest(name=null,timeoutInSeconds=30).
        append("timeoutInSeconds=$timeoutInSeconds")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // Worked example: with name null and timeoutInSeconds 30, result starts at 0 and becomes
        // 31 * 0 + 30 = 30, since an Int hashes to its own value.
        result = 31 * result + (timeoutInSeconds?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateGameSessionQueueRequest

        if (name != other.name) return false
        if (timeoutInSeconds != other.timeoutInSeconds) return false

        return true
    }

    /**
     * For example, copy { timeoutInSeconds = 60 } keeps the name and replaces only the timeout.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateGameSessionQueueRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateGameSessionQueueRequest) : this() {
            this.name = x.name
            this.timeoutInSeconds = x.timeoutInSeconds
        }

        public constructor()

        public var name: kotlin.String? = null

        public var timeoutInSeconds: kotlin.Int? = null

        @PublishedApi
        internal fun build(): CreateGameSessionQueueRequest = CreateGameSessionQueueRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
