/*
 * Carries the one optional placement that comes back when a game session placement starts.
 * Instances are made only through the nested Builder. A caller either runs a block on a fresh
 * Builder through the companion invoke, or calls copy, which first loads a Builder from an
 * existing instance. Both paths end in build, which passes the Builder to the private constructor,
 * and that constructor reads the field once.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request to start a game session placement.
 */
public class StartGameSessionPlacementResponse private constructor(builder: Builder) {
    /**
     * Object that describes the newly created game session placement.
     */
    public val gameSessionPlacement: GameSessionPlacement? = builder.gameSessionPlacement

    public companion object {
        /**
         * Lets callers write StartGameSessionPlacementResponse { gameSessionPlacement = ... }. A
         * block that sets nothing yields an instance whose placement is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartGameSessionPlacementResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("StartGameSessionPlacementResponse(")
        append("gameSessionPlacement=$gameSessionPlacement")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null placement contributes 0, so two empty responses share hash 0 and also compare
        // equal.
        var result = gameSessionPlacement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StartGameSessionPlacementResponse

        if (gameSessionPlacement != other.gameSessionPlacement) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartGameSessionPlacementResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // PublishedApi is needed because the public inline copy is expanded in callers' code and
        // can only reach internal members marked this way.
        @PublishedApi
        internal constructor(x: StartGameSessionPlacementResponse) : this() {
            this.gameSessionPlacement = x.gameSessionPlacement
        }

        public constructor()

        public var gameSessionPlacement: GameSessionPlacement? = null

        @PublishedApi
        internal fun build(): StartGameSessionPlacementResponse = StartGameSessionPlacementResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
