/*
 * Holds an immutable snapshot of one fleet's capacity in one location: identifiers, instance and
 * container group counts, instance type and managed capacity settings. Objects are made only
 * through the nested Builder. The companion invoke applies a configuration block to a fresh
 * builder, and copy seeds a builder from an existing object before applying the block. The private
 * constructor reads each builder field once, so later changes to a builder do not reach objects
 * already built. Equality, hashing and toString all cover the same seven properties in the same
 * order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The capacity of a fleet in one location.
 */
public class FleetCapacity private constructor(builder: Builder) {
    /**
     * The fleet's ARN.
     */
    public val fleetArn: kotlin.String? = builder.fleetArn

    /**
     * The fleet's identifier.
     */
    public val fleetId: kotlin.String? = builder.fleetId

    /**
     * Counts of the fleet's game server container groups.
     */
    public val gameServerContainerGroupCounts: GameServerContainerGroupCounts? = builder.gameServerContainerGroupCounts

    /**
     * Counts of the fleet's instances.
     */
    public val instanceCounts: Ec2InstanceCounts? = builder.instanceCounts

    /**
     * The fleet's instance type.
     */
    public val instanceType: Ec2InstanceType? = builder.instanceType

    /**
     * The location's name.
     */
    public val location: kotlin.String? = builder.location

    /**
     * The fleet's managed capacity settings.
     */
    public val managedCapacityConfiguration: ManagedCapacityConfiguration? = builder.managedCapacityConfiguration

    public companion object {
        /**
         * Runs Builder().apply(block).build(), so any property the block leaves unset stays null;
         * an empty block yields an object whose seven properties are all null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FleetCapacity = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("FleetCapacity(")
        append("fleetArn=$fleetArn,")
        append("fleetId=$fleetId,")
        append("gameServerContainerGroupCounts=$gameServerContainerGroupCounts,")
        append("instanceCounts=$instanceCounts,")
        append("instanceType=$instanceType,")
        append("location=$location,")
        append("managedCapacityConfiguration=$managedCapacityConfiguration")
        append(")")
    }

    /**
     * Folds the seven properties left to right as result = 31 * result + hash, using 0 for null.
     * For example, if only fleetId is set, with hash 7, the fold gives 7 after the second step and
     * 7 * 31^5 at the end. Field order therefore shapes the result, and the fields must stay the
     * same set that equals compares.
     */
    override fun hashCode(): kotlin.Int {
        var result = fleetArn?.hashCode() ?: 0
        result = 31 * result + (fleetId?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerGroupCounts?.hashCode() ?: 0)
        result = 31 * result + (instanceCounts?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (managedCapacityConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check makes any subclass instance
        // unequal. A null other also fails here, because other?.javaClass is null.
        if (javaClass != other?.javaClass) return false

        other as FleetCapacity

        if (fleetArn != other.fleetArn) return false
        if (fleetId != other.fleetId) return false
        if (gameServerContainerGroupCounts != other.gameServerContainerGroupCounts) return false
        if (instanceCounts != other.instanceCounts) return false
        if (instanceType != other.instanceType) return false
        if (location != other.location) return false
        if (managedCapacityConfiguration != other.managedCapacityConfiguration) return false

        return true
    }

    /**
     * Builder(this) puts each property reference into a new builder, the block overrides some of
     * them, and build makes a new object, leaving the receiver as it was.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FleetCapacity = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // @PublishedApi lets the public inline copy call this internal constructor; it chains to
        // the no-argument constructor first, so each property starts null before being overwritten
        // from x.
        @PublishedApi
        internal constructor(x: FleetCapacity) : this() {
            this.fleetArn = x.fleetArn
            this.fleetId = x.fleetId
            this.gameServerContainerGroupCounts = x.gameServerContainerGroupCounts
            this.instanceCounts = x.instanceCounts
            this.instanceType = x.instanceType
            this.location = x.location
            this.managedCapacityConfiguration = x.managedCapacityConfiguration
        }

        public constructor()

        public var fleetArn: kotlin.String? = null

        public var fleetId: kotlin.String? = null

        public var gameServerContainerGroupCounts: GameServerContainerGroupCounts? = null

        public var instanceCounts: Ec2InstanceCounts? = null

        public var instanceType: Ec2InstanceType? = null

        public var location: kotlin.String? = null

        public var managedCapacityConfiguration: ManagedCapacityConfiguration? = null

        @PublishedApi
        internal fun build(): FleetCapacity = FleetCapacity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
