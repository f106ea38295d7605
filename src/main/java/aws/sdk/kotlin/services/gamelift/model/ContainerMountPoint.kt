/*
 * Describes one path mounted from an instance into a container, with an access level, the
 * container path and the instance path. Instances are immutable and made through Builder, either
 * new via invoke or from an existing mount via copy. The three fields drive equals, hashCode and
 * toString.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A path of the instance mounted into a container.
 */
public class ContainerMountPoint private constructor(builder: Builder) {
    /**
     * The container's access to the path.
     */
    public val accessLevel: ContainerMountPointAccessLevel? = builder.accessLevel

    /**
     * The path inside the container.
     */
    public val containerPath: kotlin.String? = builder.containerPath

    /**
     * The path on the instance.
     */
    public val instancePath: kotlin.String? = builder.instancePath

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerMountPoint = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerMountPoint(")
        append("accessLevel=$accessLevel,")
        append("containerPath=$containerPath,")
        append("instancePath=$instancePath")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds accessLevel, containerPath and instancePath in that order as 31 * result + hash,
        // with null counting as 0. accessLevel contributes through its own hashCode, which for
        // SdkUnknown depends on its string.
        var result = accessLevel?.hashCode() ?: 0
        result = 31 * result + (containerPath?.hashCode() ?: 0)
        result = 31 * result + (instancePath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerMountPoint

        // Access levels are compared with their own equals, so two SdkUnknown levels with the same
        // text match.
        if (accessLevel != other.accessLevel) return false
        if (containerPath != other.containerPath) return false
        if (instancePath != other.instancePath) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerMountPoint = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerMountPoint) : this() {
            this.accessLevel = x.accessLevel
            this.containerPath = x.containerPath
            this.instancePath = x.instancePath
        }

        public constructor()

        public var accessLevel: ContainerMountPointAccessLevel? = null

        public var containerPath: kotlin.String? = null

        public var instancePath: kotlin.String? = null

        // Used by the inline invoke and copy. The private constructor reads each Builder field
        // once, so later Builder changes do not affect an object already built.
        @PublishedApi
        internal fun build(): ContainerMountPoint = ContainerMountPoint(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
