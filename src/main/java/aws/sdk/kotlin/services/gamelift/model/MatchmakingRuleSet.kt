/*
 * Holds an immutable rule set record assembled through a mutable Builder. invoke runs a
 * configuration block on a fresh Builder, and build passes that Builder to the private
 * constructor, which reads each field once. copy starts a Builder from an existing instance, so a
 * block can change some fields while the rest carry over. equals, hashCode and toString cover the
 * same four fields in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A set of rules for building matches.
 */
public class MatchmakingRuleSet private constructor(builder: Builder) {
    /**
     * When the rule set was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The rule set's ARN.
     */
    public val ruleSetArn: kotlin.String? = builder.ruleSetArn

    /**
     * The rules as a JSON string.
     */
    public val ruleSetBody: kotlin.String? = builder.ruleSetBody

    /**
     * The rule set's name.
     */
    public val ruleSetName: kotlin.String? = builder.ruleSetName

    public companion object {
        /**
         * Fields left unset in the block stay null, since every Builder property starts at null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchmakingRuleSet = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("MatchmakingRuleSet(")
        append("creationTime=$creationTime,")
        append("ruleSetArn=$ruleSetArn,")
        append("ruleSetBody=$ruleSetBody,")
        append("ruleSetName=$ruleSetName")
        append(")")
    }

    /**
     * Folds each field hash with multiplier 31, using 0 for null; with only ruleSetName set to a
     * string hashing to h, the result is h, because every earlier step multiplies zero.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (ruleSetArn?.hashCode() ?: 0)
        result = 31 * result + (ruleSetBody?.hashCode() ?: 0)
        result = 31 * result + (ruleSetName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MatchmakingRuleSet

        if (creationTime != other.creationTime) return false
        if (ruleSetArn != other.ruleSetArn) return false
        if (ruleSetBody != other.ruleSetBody) return false
        if (ruleSetName != other.ruleSetName) return false

        return true
    }

    /**
     * The source object is not changed; its field references go to the new Builder, and only what
     * the block assigns differs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchmakingRuleSet = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked PublishedApi because the public inline copy calls it, and Kotlin forbids public
        // inline code from reaching plain internal members.
        @PublishedApi
        internal constructor(x: MatchmakingRuleSet) : this() {
            this.creationTime = x.creationTime
            this.ruleSetArn = x.ruleSetArn
            this.ruleSetBody = x.ruleSetBody
            this.ruleSetName = x.ruleSetName
        }

        public constructor()

        public var creationTime: Instant? = null

        public var ruleSetArn: kotlin.String? = null

        public var ruleSetBody: kotlin.String? = null

        public var ruleSetName: kotlin.String? = null

        @PublishedApi
        internal fun build(): MatchmakingRuleSet = MatchmakingRuleSet(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
