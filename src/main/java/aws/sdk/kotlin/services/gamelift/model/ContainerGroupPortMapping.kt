/*
 * Describes the port mappings for one container as an immutable object holding a name, a runtime
 * identifier and a list of ContainerPortMapping entries. Instances are built through Builder,
 * either fresh via the companion invoke or seeded from an existing object via copy. equals and
 * hashCode compare all three fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The port mappings of one container.
 */
public class ContainerGroupPortMapping private constructor(builder: Builder) {
    /**
     * The container's name.
     */
    public val containerName: kotlin.String? = builder.containerName

    /**
     * The container's port mappings.
     */
    public val containerPortMappings: kotlin.collections.List<ContainerPortMapping>? = builder.containerPortMappings

    /**
     * The container's runtime identifier.
     */
    public val containerRuntimeId: kotlin.String? = builder.containerRuntimeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerGroupPortMapping = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerGroupPortMapping(")
        append("containerName=$containerName,")
        append("containerPortMappings=$containerPortMappings,")
        append("containerRuntimeId=$containerRuntimeId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Computes (31 * nameHash + listHash) * 31 + runtimeIdHash, where a null field adds 0 and
        // the list's hash depends on its elements.
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (containerPortMappings?.hashCode() ?: 0)
        result = 31 * result + (containerRuntimeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerGroupPortMapping

        if (containerName != other.containerName) return false
        // Two lists with equal elements in the same order compare equal, even if they are
        // different objects.
        if (containerPortMappings != other.containerPortMappings) return false
        if (containerRuntimeId != other.containerRuntimeId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerGroupPortMapping = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: ContainerGroupPortMapping) : this() {
            this.containerName = x.containerName
            // Copies the list reference, so copy shares the same list with the source object.
            this.containerPortMappings = x.containerPortMappings
            this.containerRuntimeId = x.containerRuntimeId
        }

        public constructor()

        public var containerName: kotlin.String? = null

        public var containerPortMappings: kotlin.collections.List<ContainerPortMapping>? = null

        public var containerRuntimeId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ContainerGroupPortMapping = ContainerGroupPortMapping(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
