/*
 * Holds the name, JSON rule body and tags for a matchmaking rule set creation call as an immutable
 * value. Instances are made only through Builder: the companion invoke or copy runs a
 * configuration block on a Builder, and build passes that Builder to the private constructor,
 * which reads each field once. Equality, hash and text form all use the same three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateMatchmakingRuleSet.
 */
public class CreateMatchmakingRuleSetRequest private constructor(builder: Builder) {
    /**
     * The rule set's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The rules as a JSON string.
     */
    public val ruleSetBody: kotlin.String? = builder.ruleSetBody

    /**
     * Tags for the new rule set.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        /**
         * Lets callers write CreateMatchmakingRuleSetRequest { name = "x" }, where a fresh Builder
         * with every field null is configured by the block and then built.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateMatchmakingRuleSetRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateMatchmakingRuleSetRequest(")
        append("name=$name,")
        append("ruleSetBody=$ruleSetBody,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a factor of 31 and counts a null field as 0. For
     * example, with only ruleSetBody set to hash h, the steps give 0, then h, then 31 * h.
     */
    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (ruleSetBody?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateMatchmakingRuleSetRequest

        if (name != other.name) return false
        if (ruleSetBody != other.ruleSetBody) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a Builder with this object's values so the block only overrides what it sets, and this
     * instance stays unchanged. The tags list reference is shared with the new instance, not
     * duplicated.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateMatchmakingRuleSetRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // PublishedApi is needed because the public inline copy calls this internal constructor
        // from callers' code.
        @PublishedApi
        internal constructor(x: CreateMatchmakingRuleSetRequest) : this() {
            this.name = x.name
            this.ruleSetBody = x.ruleSetBody
            this.tags = x.tags
        }

        public constructor()

        public var name: kotlin.String? = null

        public var ruleSetBody: kotlin.String? = null

        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateMatchmakingRuleSetRequest = CreateMatchmakingRuleSetRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
