/*
 * Wraps the PlayerSession record returned for a single-player session request in an immutable
 * value. It follows the same Builder pattern as the request types: invoke or copy configures a
 * Builder, and build hands it to the private constructor, which reads playerSession once.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to create a player session.
 */
public class CreatePlayerSessionResponse private constructor(builder: Builder) {
    /**
     * Object that describes the newly created player session record.
     */
    public val playerSession: PlayerSession? = builder.playerSession

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePlayerSessionResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreatePlayerSessionResponse(")
        append("playerSession=$playerSession")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null playerSession hashes to 0, so two empty responses have equal hashes and are also
        // equal by equals.
        var result = playerSession?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreatePlayerSessionResponse

        if (playerSession != other.playerSession) return false

        return true
    }

    /**
     * Called with no block, copy returns a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreatePlayerSessionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreatePlayerSessionResponse) : this() {
            this.playerSession = x.playerSession
        }

        public constructor()

        public var playerSession: PlayerSession? = null

        @PublishedApi
        internal fun build(): CreatePlayerSessionResponse = CreatePlayerSessionResponse(this)

        // Returns the Builder as it is, without altering any field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
