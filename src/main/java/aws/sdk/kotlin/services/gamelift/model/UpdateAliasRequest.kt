/*
 * Holds the four settings of an alias update request in an immutable value whose fields are all
 * nullable and default to null. Callers fill a Builder through the companion invoke or through
 * copy, and build hands the Builder to the private constructor, which reads each field once. Later
 * changes to that Builder do not reach the built request. equals, hashCode and toString all cover
 * the same four fields in the same order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the input for a request operation.
 */
public class UpdateAliasRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for the alias that you want to update.
     */
    public val aliasId: kotlin.String? = builder.aliasId

    /**
     * A human-readable description of the alias.
     */
    public val description: kotlin.String? = builder.description

    /**
     * A descriptive label that is associated with an alias.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The routing configuration, including routing type and fleet target, for the alias.
     */
    public val routingStrategy: RoutingStrategy? = builder.routingStrategy

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAliasRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("UpdateAliasRequest(")
        append("aliasId=$aliasId,")
        append("description=$description,")
        append("name=$name,")
        append("routingStrategy=$routingStrategy")
        append(")")
    }

    /**
     * Fields are folded in with a multiplier of 31, and a null field adds 0. For example, aliasId
     * hash 1, description 2, name 3 and routingStrategy 4 give ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): kotlin.Int {
        var result = aliasId?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (routingStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The javaClass comparison rejects null and any other class, so the cast below cannot
        // fail.
        if (javaClass != other?.javaClass) return false

        other as UpdateAliasRequest

        if (aliasId != other.aliasId) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (routingStrategy != other.routingStrategy) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): UpdateAliasRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: UpdateAliasRequest) : this() {
            this.aliasId = x.aliasId
            this.description = x.description
            this.name = x.name
            this.routingStrategy = x.routingStrategy
        }

        public constructor()

        public var aliasId: kotlin.String? = null

        public var description: kotlin.String? = null

        public var name: kotlin.String? = null

        public var routingStrategy: RoutingStrategy? = null

        @PublishedApi
        internal fun build(): UpdateAliasRequest = UpdateAliasRequest(this)

        // Returns the Builder untouched; no field is filled in or checked before build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
