/*
 * Wraps the MatchmakingRuleSet returned by a rule set creation call in an immutable value built
 * through its Builder. The companion invoke starts from an empty Builder and copy starts from one
 * seeded with the current ruleSet. In both cases build hands the Builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateMatchmakingRuleSet.
 */
public class CreateMatchmakingRuleSetResponse private constructor(builder: Builder) {
    /**
     * The rule set that was created.
     */
    public val ruleSet: MatchmakingRuleSet? = builder.ruleSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMatchmakingRuleSetResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateMatchmakingRuleSetResponse(")
        append("ruleSet=$ruleSet")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With a single field, the hash is just ruleSet's hash, or 0 when it is null.
        var result = ruleSet?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Rejects null and any object of another class before the cast below, so the cast cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as CreateMatchmakingRuleSetResponse

        if (ruleSet != other.ruleSet) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMatchmakingRuleSetResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateMatchmakingRuleSetResponse) : this() {
            this.ruleSet = x.ruleSet
        }

        public constructor()

        public var ruleSet: MatchmakingRuleSet? = null

        @PublishedApi
        internal fun build(): CreateMatchmakingRuleSetResponse = CreateMatchmakingRuleSetResponse(this)

        // Returns the same Builder without touching ruleSet.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
