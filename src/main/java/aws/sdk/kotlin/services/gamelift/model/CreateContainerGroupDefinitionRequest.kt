/*
 * Gathers the nine optional settings of a container-group-definition creation call into one
 * immutable request. Values go onto the mutable Builder inside a lambda passed to the companion
 * invoke or to copy. build() then hands that Builder to the private constructor, which reads each
 * field once. Memory is held as an Int and vCPU as a Double, and no limit or range is checked
 * here. equals, hashCode and toString cover all nine fields in declaration order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to create a container group definition.
 */
public class CreateContainerGroupDefinitionRequest private constructor(builder: Builder) {
    /**
     * Whether the group runs game servers or once per instance.
     */
    public val containerGroupType: ContainerGroupType? = builder.containerGroupType

    /**
     * The game server container.
     */
    public val gameServerContainerDefinition: GameServerContainerDefinitionInput? = builder.gameServerContainerDefinition

    /**
     * The definition's name.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The operating system of the instances.
     */
    public val operatingSystem: ContainerOperatingSystem? = builder.operatingSystem

    /**
     * The support containers.
     */
    public val supportContainerDefinitions: kotlin.collections.List<SupportContainerDefinitionInput>? = builder.supportContainerDefinitions

    /**
     * Labels to attach to the definition.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags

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

    public companion object {
        /**
         * The block runs on a Builder whose fields all start as null, so the definition holds
         * exactly what the block set and null elsewhere.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerGroupDefinitionRequest = Builder().apply(block).build()
    }

    /**
     * Fields print in declaration order. The support-container list prints through the list's
     * toString, one entry per element.
     */
    public override fun toString(): kotlin.String = buildString {
        append("CreateContainerGroupDefinitionRequest(")
        append("containerGroupType=$containerGroupType,")
        append("gameServerContainerDefinition=$gameServerContainerDefinition,")
        append("name=$name,")
        append("operatingSystem=$operatingSystem,")
        append("supportContainerDefinitions=$supportContainerDefinitions,")
        append("tags=$tags,")
        append("totalMemoryLimitMebibytes=$totalMemoryLimitMebibytes,")
        append("totalVcpuLimit=$totalVcpuLimit,")
        append("versionDescription=$versionDescription")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // If only name is set, with hash n, the result is n * 31^6 wrapped to Int. name is the
        // third of nine fields, the two before it add 0, and the six after it each multiply by 31.
        var result = containerGroupType?.hashCode() ?: 0
        result = 31 * result + (gameServerContainerDefinition?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (operatingSystem?.hashCode() ?: 0)
        result = 31 * result + (supportContainerDefinitions?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // Int.hashCode is the value itself, so a memory limit of 1024 adds 1024 at this step.
        result = 31 * result + (totalMemoryLimitMebibytes?.hashCode() ?: 0)
        result = 31 * result + (totalVcpuLimit?.hashCode() ?: 0)
        result = 31 * result + (versionDescription?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateContainerGroupDefinitionRequest

        if (containerGroupType != other.containerGroupType) return false
        if (gameServerContainerDefinition != other.gameServerContainerDefinition) return false
        if (name != other.name) return false
        if (operatingSystem != other.operatingSystem) return false
        if (supportContainerDefinitions != other.supportContainerDefinitions) return false
        if (tags != other.tags) return false
        if (totalMemoryLimitMebibytes != other.totalMemoryLimitMebibytes) return false
        if (totalVcpuLimit != other.totalVcpuLimit) return false
        if (versionDescription != other.versionDescription) return false

        return true
    }

    /**
     * The block edits a Builder seeded from this definition, so fields the block does not touch
     * keep their current values in the result.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateContainerGroupDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateContainerGroupDefinitionRequest) : this() {
            // Copies all nine fields. The support-container and tag lists are shared by reference
            // with the source.
            this.containerGroupType = x.containerGroupType
            this.gameServerContainerDefinition = x.gameServerContainerDefinition
            this.name = x.name
            this.operatingSystem = x.operatingSystem
            this.supportContainerDefinitions = x.supportContainerDefinitions
            this.tags = x.tags
            this.totalMemoryLimitMebibytes = x.totalMemoryLimitMebibytes
            this.totalVcpuLimit = x.totalVcpuLimit
            this.versionDescription = x.versionDescription
        }

        public constructor()

        public var containerGroupType: ContainerGroupType? = null

        public var gameServerContainerDefinition: GameServerContainerDefinitionInput? = null

        public var name: kotlin.String? = null

        public var operatingSystem: ContainerOperatingSystem? = null

        // The list keeps its element order, and equals and hashCode are sensitive to that order.
        public var supportContainerDefinitions: kotlin.collections.List<SupportContainerDefinitionInput>? = null

        public var tags: kotlin.collections.List<Tag>? = null

        // Any Int is stored as given, and no range is checked here.
        public var totalMemoryLimitMebibytes: kotlin.Int? = null

        public var totalVcpuLimit: kotlin.Double? = null

        public var versionDescription: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateContainerGroupDefinitionRequest = CreateContainerGroupDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
