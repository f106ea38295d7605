/*
 * Holds an immutable description of a game server container: its name, image URI and resolved
 * digest, server SDK version, environment, dependencies, mount points, port settings and Linux
 * capabilities. Objects come only from the nested Builder, via the companion invoke or copy, and
 * the private constructor reads each of the nine builder fields once. The three list properties
 * hold the same list references the builder had at build time. equals, hashCode and toString walk
 * the nine properties in one fixed order.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The game server container of a container group definition.
 */
public class GameServerContainerDefinition private constructor(builder: Builder) {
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
     * The URI of the container's image.
     */
    public val imageUri: kotlin.String? = builder.imageUri

    /**
     * Linux capabilities added to the container.
     */
    public val linuxCapabilities: LinuxCapabilities? = builder.linuxCapabilities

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
     * The server SDK version the game server uses.
     */
    public val serverSdkVersion: kotlin.String? = builder.serverSdkVersion

    public companion object {
        /**
         * An empty block yields an object whose nine properties, the lists included, are null
         * rather than empty lists.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GameServerContainerDefinition = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("GameServerContainerDefinition(")
        append("containerName=$containerName,")
        append("dependsOn=$dependsOn,")
        append("environmentOverride=$environmentOverride,")
        append("imageUri=$imageUri,")
        append("linuxCapabilities=$linuxCapabilities,")
        append("mountPoints=$mountPoints,")
        append("portConfiguration=$portConfiguration,")
        append("resolvedImageDigest=$resolvedImageDigest,")
        append("serverSdkVersion=$serverSdkVersion")
        append(")")
    }

    /**
     * The list properties hash through List.hashCode, which depends on each element and its
     * position, so the same elements in a different order usually give a different hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (dependsOn?.hashCode() ?: 0)
        result = 31 * result + (environmentOverride?.hashCode() ?: 0)
        result = 31 * result + (imageUri?.hashCode() ?: 0)
        result = 31 * result + (linuxCapabilities?.hashCode() ?: 0)
        result = 31 * result + (mountPoints?.hashCode() ?: 0)
        result = 31 * result + (portConfiguration?.hashCode() ?: 0)
        result = 31 * result + (resolvedImageDigest?.hashCode() ?: 0)
        result = 31 * result + (serverSdkVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameServerContainerDefinition

        if (containerName != other.containerName) return false
        // dependsOn, environmentOverride and mountPoints compare by List equality, element by
        // element in order. A null list and an empty list are therefore not equal, and neither are
        // two lists holding the same items in a different order.
        if (dependsOn != other.dependsOn) return false
        if (environmentOverride != other.environmentOverride) return false
        if (imageUri != other.imageUri) return false
        if (linuxCapabilities != other.linuxCapabilities) return false
        if (mountPoints != other.mountPoints) return false
        if (portConfiguration != other.portConfiguration) return false
        if (resolvedImageDigest != other.resolvedImageDigest) return false
        if (serverSdkVersion != other.serverSdkVersion) return false

        return true
    }

    /**
     * copy passes the receiver's list references into the new builder, so unless the block assigns
     * a new list, the receiver and the copy hold the same list objects.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): GameServerContainerDefinition = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // @PublishedApi lets the inline copy reach this internal constructor, which starts from
        // the empty constructor and then takes all nine values from x.
        @PublishedApi
        internal constructor(x: GameServerContainerDefinition) : this() {
            this.containerName = x.containerName
            this.dependsOn = x.dependsOn
            this.environmentOverride = x.environmentOverride
            this.imageUri = x.imageUri
            this.linuxCapabilities = x.linuxCapabilities
            this.mountPoints = x.mountPoints
            this.portConfiguration = x.portConfiguration
            this.resolvedImageDigest = x.resolvedImageDigest
            this.serverSdkVersion = x.serverSdkVersion
        }

        public constructor()

        public var containerName: kotlin.String? = null

        public var dependsOn: kotlin.collections.List<ContainerDependency>? = null

        public var environmentOverride: kotlin.collections.List<ContainerEnvironment>? = null

        public var imageUri: kotlin.String? = null

        public var linuxCapabilities: LinuxCapabilities? = null

        public var mountPoints: kotlin.collections.List<ContainerMountPoint>? = null

        public var portConfiguration: ContainerPortConfiguration? = null

        public var resolvedImageDigest: kotlin.String? = null

        public var serverSdkVersion: kotlin.String? = null

        // Each call builds a new object from the builder's current values, so one builder can
        // produce several objects, each fixed at the time of its call.
        @PublishedApi
        internal fun build(): GameServerContainerDefinition = GameServerContainerDefinition(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
