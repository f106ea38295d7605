/*
 * Describes one support container of a container group definition as eleven nullable values. All
 * of them are set through the nested Builder and then fixed in the read-only properties. New
 * values come from the companion invoke. Changed ones come from copy, which preloads a Builder
 * with every field of the source and lets the block overwrite some. Both paths finish in build and
 * the private constructor. The fields appear in the same order in the properties, toString,
 * hashCode, equals and the copying Builder constructor, so a new field must be added in all five
 * places.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A support container of a container group definition.
 */
public class SupportContainerDefinition private constructor(builder: Builder) {
    /**
     * The container's name.
     */
    public val containerName: kotlin.String? = builder.containerName

    /**
     * Containers this one waits for.
     */
    public val dependsOn: kotlin.collections.List<ContainerDependency>? = builder.dependsOn

    /**
     * Environment variables set in the container.
     */
    public val environmentOverride: kotlin.collections.List<ContainerEnvironment>? = builder.environmentOverride

    /**
     * Whether the group stops when this container stops.
     */
    public val essential: kotlin.Boolean? = builder.essential

    /**
     * How the container's health is checked.
     */
    public val healthCheck: ContainerHealthCheck? = builder.healthCheck

    /**
     * The URI of the container's image.
     */
    public val imageUri: kotlin.String? = builder.imageUri

    /**
     * The container's memory limit.
     */
    public val memoryHardLimitMebibytes: kotlin.Int? = builder.memoryHardLimitMebibytes

    /**
     * Instance paths mounted into the container.
     */
    public val mountPoints: kotlin.collections.List<ContainerMountPoint>? = builder.mountPoints

    /**
     * The ports the container listens on.
     */
    public val portConfiguration: ContainerPortConfiguration? = builder.portConfiguration

    /**
     * The digest of the image the container runs.
     */
    public val resolvedImageDigest: kotlin.String? = builder.resolvedImageDigest

    /**
     * The vCPUs reserved for the container.
     */
    public val vcpu: kotlin.Double? = builder.vcpu

    public companion object {
        /**
         * Starts from an empty Builder, so any field the block does not assign stays null in the
         * result.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SupportContainerDefinition = Builder().apply(block).build()
    }

    /**
     * Lists every field as name=value and prints null for unset ones, for example
     * containerName=null,dependsOn=null,... for an empty instance.
     */
    public override fun toString(): kotlin.String = buildString {
        append("SupportContainerDefinition(")
        append("containerName=$containerName,")
        append("dependsOn=$dependsOn,")
        append("environmentOverride=$environmentOverride,")
        append("essential=$essential,")
        append("healthCheck=$healthCheck,")
        append("imageUri=$imageUri,")
        append("memoryHardLimitMebibytes=$memoryHardLimitMebibytes,")
        append("mountPoints=$mountPoints,")
        append("portConfiguration=$portConfiguration,")
        append("resolvedImageDigest=$resolvedImageDigest,")
        append("vcpu=$vcpu")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order as result = 31 * result + hash, with null counting
        // as 0 and Int overflow wrapping. If only vcpu is set, every earlier step leaves 0 and the
        // result is vcpu's own hash.
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (dependsOn?.hashCode() ?: 0)
        result = 31 * result + (environmentOverride?.hashCode() ?: 0)
        result = 31 * result + (essential?.hashCode() ?: 0)
        result = 31 * result + (healthCheck?.hashCode() ?: 0)
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        result = 31 * result + (memoryHardLimitMebibytes?.hashCode() ?: 0)
        result = 31 * result + (mountPoints?.hashCode() ?: 0)
        result = 31 * result + (portConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resolvedImageDigest?.hashCode() ?: 0)
        result = 31 * result + (vcpu?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast below can
        // fail.
        if (javaClass != other?.javaClass) return false

        other as SupportContainerDefinition

        if (containerName != other.containerName) return false
        // Lists compare by their own equals, so a null list and an empty list are not equal.
        if (dependsOn != other.dependsOn) return false
        if (environmentOverride != other.environmentOverride) return false
        if (essential != other.essential) return false
        if (healthCheck != other.healthCheck) return false
        if (imageUri != other.imageUri) return false
        if (memoryHardLimitMebibytes != other.memoryHardLimitMebibytes) return false
        if (mountPoints != other.mountPoints) return false
        if (portConfiguration != other.portConfiguration) return false
        if (resolvedImageDigest != other.resolvedImageDigest) return false
        if (vcpu != other.vcpu) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the source. The lists are
     * the same references as the source's, not copies.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SupportContainerDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: SupportContainerDefinition) : this() {
            this.containerName = x.containerName
            this.dependsOn = x.dependsOn
            this.environmentOverride = x.environmentOverride
            this.essential = x.essential
            this.healthCheck = x.healthCheck
            this.imageUri = x.imageUri
            this.memoryHardLimitMebibytes = x.memoryHardLimitMebibytes
            this.mountPoints = x.mountPoints
            this.portConfiguration = x.portConfiguration
            this.resolvedImageDigest = x.resolvedImageDigest
            this.vcpu = x.vcpu
        }

        public constructor()

        // Every Builder field starts null and can be set in any order. Nothing checks the fields
        // before build.
        public var containerName: kotlin.String? = null

        public var dependsOn: kotlin.collections.List<ContainerDependency>? = null

        public var environmentOverride: kotlin.collections.List<ContainerEnvironment>? = null

        public var essential: kotlin.Boolean? = null

        public var healthCheck: ContainerHealthCheck? = null

        public var imageUri: kotlin.String? = null

        public var memoryHardLimitMebibytes: kotlin.Int? = null

        public var mountPoints: kotlin.collections.List<ContainerMountPoint>? = null

        public var portConfiguration: ContainerPortConfiguration? = null

        public var resolvedImageDigest: kotlin.String? = null

        public var vcpu: kotlin.Double? = null

        @PublishedApi
        internal fun build(): SupportContainerDefinition = SupportContainerDefinition(this)

        // Returns the same Builder with no changes made.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
