/*
 * Carries a per-player creation limit as two optional integers: a count of new game sessions and
 * the period in minutes it applies to. Values are set on Builder, fixed by build into the private
 * constructor, and then compared, hashed and printed using both fields together.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A limit on how many game sessions one player can create in a period.
 */
public class GameSessionCreationLimitPolicy private constructor(builder: Builder) {
    /**
     * How many game sessions one player may create in the period.
     */
    public val newGameSessionsPerCreator: kotlin.Int? = builder.newGameSessionsPerCreator

    /**
     * The length of the period in minutes.
     */
    public val policyPeriodInMinutes: kotlin.Int? = builder.policyPeriodInMinutes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameSessionCreationLimitPolicy = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameSessionCreationLimitPolicy(")
        append("newGameSessionsPerCreator=$newGameSessionsPerCreator,")
        append("policyPeriodInMinutes=$policyPeriodInMinutes")
        append(")")
    }

    /**
     * For example, newGameSessionsPerCreator = 3 and policyPeriodInMinutes = 15 give 31 * 3 + 15 =
     * 108. Unset fields contribute 0, so an empty policy hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = newGameSessionsPerCreator?.hashCode() ?: 0
        result = 31 * result + (policyPeriodInMinutes?.hashCode() ?: 0)
        return result
    }

    /**
     * Two policies are equal only when both values match, and null matches only null. A policy
     * with an unset period therefore differs from one whose period is 0.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSessionCreationLimitPolicy

        if (newGameSessionsPerCreator != other.newGameSessionsPerCreator) return false
        if (policyPeriodInMinutes != other.policyPeriodInMinutes) return false

        return true
    }

    /**
     * Starts a builder from this policy's two values, applies the block and builds a new policy,
     * leaving this one unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameSessionCreationLimitPolicy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: GameSessionCreationLimitPolicy) : this() {
            this.newGameSessionsPerCreator = x.newGameSessionsPerCreator
            this.policyPeriodInMinutes = x.policyPeriodInMinutes
        }

        public constructor()

        public var newGameSessionsPerCreator: kotlin.Int? = null

        public var policyPeriodInMinutes: kotlin.Int? = null

        @PublishedApi
        internal fun build(): GameSessionCreationLimitPolicy = GameSessionCreationLimitPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
