/*
 * Describes where an alias sends requests through three optional fields, a fleet ID, a message and
 * a RoutingStrategyType, all set through Builder. Nothing here ties the fields together, so a
 * Terminal type with a fleetId, or no type at all, builds as given. hashCode folds the fields in
 * the order fleetId, message, type, matching equals and toString.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The routing configuration of an alias: where its requests go.
 */
public class RoutingStrategy private constructor(builder: Builder) {
    /**
     * A unique identifier for the fleet that the alias points to.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * The message text to be used with a terminal routing strategy.
     */
    public val message: kotlin.String? = builder.message

    /**
     * The type of routing strategy for the alias.
     */
    public val type: RoutingStrategyType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RoutingStrategy = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("RoutingStrategy(")
        append("fleetId=$fleetId,")
        append("message=$message,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        // Terminal hashes as its single object, while SdkUnknown, being a data class, hashes by
        // its string, so two parses of the same unknown string hash alike.
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RoutingStrategy

        if (fleetId != other.fleetId) return false
        if (message != other.message) return false
        // Terminal matches only itself, which is enough because it is a single object; SdkUnknown
        // compares by its wrapped string.
        if (type != other.type) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RoutingStrategy = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: RoutingStrategy) : this() {
            this.fleetId = x.fleetId
            this.message = x.message
            this.type = x.type
        }

        public constructor()

        public var fleetId: kotlin.String? = null

        public var message: kotlin.String? = null

        public var type: RoutingStrategyType? = null

        @PublishedApi
        internal fun build(): RoutingStrategy = RoutingStrategy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
