/*
 * Holds a container group definition as an immutable snapshot of thirteen nullable fields, built
 * only through its nested Builder. The companion invoke and copy both fill a Builder with a lambda
 * and call build. build passes the Builder to the private constructor, so each property reads its
 * matching Builder field once. toString, hashCode and equals all walk the fields in the same
 * declared order, so two instances are equal exactly when every field matches. copy lets some
 * fields change while the rest carry over.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The containers that run together on a container fleet's instances.
 */
public class ContainerGroupDefinition private constructor(builder: Builder) {
    /**
     * The definition's ARN.
     */
    public val containerGroupDefinitionArn: kotlin.String? = builder.containerGroupDefinitionArn

    /**
     * Whether the group runs game servers or once per instance.
     */
    public val containerGroupType: ContainerGroupType? = builder.containerGroupType

    /**
     * When the definition was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The game server container.
     */
    public val gameServerContainerDefinition: GameServerContainerDefinition? = builder.gameServerContainerDefinition

    /**
     * The definition's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The operating system of the instances.
     */
    public val operatingSystem: ContainerOperatingSystem? = builder.operatingSystem

    /**
     * The definition's status.
     */
    public val status: ContainerGroupDefinitionStatus? = builder.status

    /**
     * Why the definition has its status.
     */
    public val statusReason: kotlin.String? = builder.statusReason

    /**
     * The support containers.
     */
    public val supportContainerDefinitions: kotlin.collections.List<SupportContainerDefinition>? = builder.supportContainerDefinitions

    /**
     * The group's memory limit.
     */
    public val totalMemoryLimitMebibytes: kotlin.Int? = builder.totalMemoryLimitMebibytes

    /**
     * The group's vCPU limit.
     */
    public val totalVcpuLimit: kotlin.Double? = builder.totalVcpuLimit

    /**
     * The version's description.
     */
    public val versionDescription: kotlin.String? = builder.versionDescription

    /**
     * The version's number.
     */
    public val versionNumber: kotlin.Int? = builder.versionNumber

    public companion object {
        /**
         * Lets callers write ContainerGroupDefinition { name = "x" }; any field the block does not
         * set stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerGroupDefinition = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value, separated by commas, with null fields shown as null and
     * nested objects shown through their own toString.
     */
    public override fun toString(): kotlin.String = buildString {
        append("ContainerGroupDefinition(")
        append("containerGroupDefinitionArn=$containerGroupDefinitionArn,")
        append("containerGroupType=$containerGroupType,")
        append("creationTime=$creationTime,")
        append("gameServerContainerDefinition=$gameServerContainerDefinition,")
        append("name=$name,")
        append("operatingSystem=$operatingSystem,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("supportContainerDefinitions=$supportContainerDefinitions,")
        append("totalMemoryLimitMebibytes=$totalMemoryLimitMebibytes,")
        append("totalVcpuLimit=$totalVcpuLimit,")
        append("versionDescription=$versionDescription,")
        append("versionNumber=$versionNumber")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the thirteen field hashes left to right as result = 31 * result + hash, with null
        // counting as 0 and Int overflow wrapping. If only versionNumber = 2 is set, every earlier
        // step stays 0 and the result is 2.
        var result = containerGroupDefinitionArn?.hashCode() ?: 0
        result = 31 * result + (containerGroupType?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (gameServerContainerDefinition?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (supportContainerDefinitions?.hashCode() ?: 0)
        result = 31 * result + (totalMemoryLimitMebibytes?.hashCode() ?: 0)
        result = 31 * result + (totalVcpuLimit?.hashCode() ?: 0)
        result = 31 * result + (versionDescription?.hashCode() ?: 0)
        result = 31 * result + (versionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other has a null javaClass, so it fails this check and the method returns false;
        // an object of any other class fails too.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail, because the javaClass check above already matched.
        other as ContainerGroupDefinition

        if (containerGroupDefinitionArn != other.containerGroupDefinitionArn) return false
        if (containerGroupType != other.containerGroupType) return false
        if (creationTime != other.creationTime) return false
        if (gameServerContainerDefinition != other.gameServerContainerDefinition) return false
        if (name != other.name) return false
        if (operatingSystem != other.operatingSystem) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        // Compares the lists with their own equals, which for standard lists means the same
        // elements in the same order, not the same list object.
        if (supportContainerDefinitions != other.supportContainerDefinitions) return false
        if (totalMemoryLimitMebibytes != other.totalMemoryLimitMebibytes) return false
        if (totalVcpuLimit != other.totalVcpuLimit) return false
        if (versionDescription != other.versionDescription) return false
        if (versionNumber != other.versionNumber) return false

        return true
    }

    /**
     * Starts a Builder from this instance, applies the block, and builds a new object; for
     * example, copy { status = null } keeps the other twelve fields.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerGroupDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked PublishedApi because the public inline copy calls it, and inline code may only
        // reach public or PublishedApi members.
        @PublishedApi
        internal constructor(x: ContainerGroupDefinition) : this() {
            this.containerGroupDefinitionArn = x.containerGroupDefinitionArn
            this.containerGroupType = x.containerGroupType
            this.creationTime = x.creationTime
            this.gameServerContainerDefinition = x.gameServerContainerDefinition
            this.name = x.name
            this.operatingSystem = x.operatingSystem
            this.status = x.status
            this.statusReason = x.statusReason
            // Assigns the same list reference, so the copy and the source share one list object
            // rather than a duplicate.
            this.supportContainerDefinitions = x.supportContainerDefinitions
            this.totalMemoryLimitMebibytes = x.totalMemoryLimitMebibytes
            this.totalVcpuLimit = x.totalVcpuLimit
            this.versionDescription = x.versionDescription
            this.versionNumber = x.versionNumber
        }

        public constructor()

        public var containerGroupDefinitionArn: kotlin.String? = null

        public var containerGroupType: ContainerGroupType? = null

        public var creationTime: Instant? = null

        public var gameServerContainerDefinition: GameServerContainerDefinition? = null

        public var name: kotlin.String? = null

        public var operatingSystem: ContainerOperatingSystem? = null

        public var status: ContainerGroupDefinitionStatus? = null

        public var statusReason: kotlin.String? = null

        // Holds whatever list the caller assigns, and build keeps that reference, so later changes
        // to a mutable list passed here show in the built object.
        public var supportContainerDefinitions: kotlin.collections.List<SupportContainerDefinition>? = null

        public var totalMemoryLimitMebibytes: kotlin.Int? = null

        public var totalVcpuLimit: kotlin.Double? = null

        public var versionDescription: kotlin.String? = null

        public var versionNumber: kotlin.Int? = null

        // Called by the inline invoke and copy, hence PublishedApi. Each call makes a new instance
        // from the current field values, so one Builder can build several objects.
        @PublishedApi
        internal fun build(): ContainerGroupDefinition = ContainerGroupDefinition(this)

        // Returns this builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
