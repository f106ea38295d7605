/*
 * Holds an immutable pairing of an optional instance type and an optional weight stored as a
 * string, assembled through a mutable Builder. The companion invoke starts from an empty Builder,
 * and copy starts from one seeded with the current values. In either case the block runs before
 * build hands the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance type a game server group may use, with its weight.
 */
public class InstanceDefinition private constructor(builder: Builder) {
    /**
     * The instance type.
     */
    public val instanceType: GameServerGroupInstanceType? = builder.instanceType

    /**
     * The weight of this instance type.
     */
    public val weightedCapacity: kotlin.String? = builder.weightedCapacity

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceDefinition = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("InstanceDefinition(")
        append("instanceType=$instanceType,")
        append("weightedCapacity=$weightedCapacity")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = instanceType?.hashCode() ?: 0
        // Combines the fields as 31 times the instance type hash plus the weight hash, with null
        // counting as 0; an instance with neither field set hashes to 0.
        result = 31 * result + (weightedCapacity?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InstanceDefinition

        if (instanceType != other.instanceType) return false
        if (weightedCapacity != other.weightedCapacity) return false

        return true
    }

    /**
     * Leaves this instance unchanged and returns a new one; with the default empty block, the
     * result equals the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InstanceDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: InstanceDefinition) : this() {
            this.instanceType = x.instanceType
            this.weightedCapacity = x.weightedCapacity
        }

        public constructor()

        public var instanceType: GameServerGroupInstanceType? = null

        public var weightedCapacity: kotlin.String? = null

        @PublishedApi
        internal fun build(): InstanceDefinition = InstanceDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
