/*
 * Holds an alias's fields as an immutable value built through its nested Builder. The companion
 * invoke and copy both fill a Builder, run the caller's block on it and pass it to the private
 * constructor, which reads each builder field once into a val. Later changes to that builder do
 * not reach an Alias already built. equals, hashCode and toString all walk the same seven
 * properties in the same order, so instances with equal properties compare equal and hash alike.
 * Properties never set stay null.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Properties that describe an alias resource.
 */
public class Alias private constructor(builder: Builder) {
    /**
     * The ARN that is assigned to the alias.
     */
    public val aliasArn: kotlin.String? = builder.aliasArn

    /**
     * A unique identifier for the alias.
     */
    public val aliasId: kotlin.String? = builder.aliasId

    /**
     * A time stamp indicating when this data object was created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * A human-readable description of the alias.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The time that this data object was last modified.
     */
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime

    /**
     * A descriptive label that is associated with an alias.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The routing configuration, including routing type and fleet target, for the alias.
     */
    public val routingStrategy: RoutingStrategy? = builder.routingStrategy

    public companion object {
        /**
         * A call such as Alias { name = "x" } yields an Alias whose name is "x" and whose other
         * six properties are null, since every builder field starts as null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Alias = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("Alias(")
        append("aliasArn=$aliasArn,")
        append("aliasId=$aliasId,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("name=$name,")
        append("routingStrategy=$routingStrategy")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null properties count as 0, and each step multiplies the running value by 31 before
        // adding the next property's hash, so an Alias with every property null hashes to 0.
        var result = aliasArn?.hashCode() ?: 0
        result = 31 * result + (aliasId?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (routingStrategy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the runtime class rejects null and any non-Alias object before the cast below.
        if (javaClass != other?.javaClass) return false

        other as Alias

        if (aliasArn != other.aliasArn) return false
        if (aliasId != other.aliasId) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (name != other.name) return false
        if (routingStrategy != other.routingStrategy) return false

        return true
    }

    /**
     * The Builder(this) constructor first loads every property of this instance, so the block only
     * has to set what changes; an empty block returns an equal but distinct Alias.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Alias = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: Alias) : this() {
            this.aliasArn = x.aliasArn
            this.aliasId = x.aliasId
            this.creationTime = x.creationTime
            this.description = x.description
            this.lastUpdatedTime = x.lastUpdatedTime
            this.name = x.name
            this.routingStrategy = x.routingStrategy
        }

        public constructor()

        public var aliasArn: kotlin.String? = null

        public var aliasId: kotlin.String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var description: kotlin.String? = null

        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var name: kotlin.String? = null

        public var routingStrategy: RoutingStrategy? = null

        @PublishedApi
        internal fun build(): Alias = Alias(this)

        // Returns the same builder with every field left unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
