/*
 * Holds the fleet ARN and fleet ID returned when an alias is resolved. Instances are made only
 * through Builder: the companion invoke and copy both run a block on a Builder and then call
 * build. build reads the builder's fields once, so later changes to the builder do not reach a
 * built object. Equality and hashing use both fields in declaration order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the returned data in response to a request operation.
 */
public class ResolveAliasResponse private constructor(builder: Builder) {
    /**
     * The ARN of the fleet that the alias points to.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The fleet identifier that the alias is pointing to.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResolveAliasResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ResolveAliasResponse(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetArn?.hashCode() ?: 0
        // Example: fleetArn null and fleetId "a" give 31*0+97 = 97, while fleetArn "a" and fleetId
        // null give 31*97+0 = 3007, so field order matters.
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ResolveAliasResponse

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResolveAliasResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ResolveAliasResponse) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ResolveAliasResponse = ResolveAliasResponse(this)

        // Returns the same builder with no field altered.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
