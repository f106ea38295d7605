package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A set of attributes that apply to a container and its resources.
 */
public class ContainerAttribute private constructor(builder: Builder) {
    /**
     * A reference name for the container resource. Container names used elsewhere in a container group definition must match the name that is assigned to the container resource.
     */
    public val containerName: kotlin.String? = builder.containerName

    /**
     * A unique identifier for a container resource.
     */
    public val containerRuntimeId: kotlin.String? = builder.containerRuntimeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerAttribute = Builder().apply(block).build()
    }

    /**
     * Unlike ConnectionPortRange, both values are printed as they are, with null shown as "null".
     */
    public override fun toString(): kotlin.String = buildString {
        append("ContainerAttribute(")
        append("containerName=$containerName,")
        append("containerRuntimeId=$containerRuntimeId")
        append(")")
    }

    /**
     * Field order matters: a null counts as 0, and containerName is multiplied by 31 before
     * containerRuntimeId is added. Swapping the two strings usually changes the hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = containerName ?.hashCode() ?: 0
        result = 31 * result + (containerRuntimeId ?.hashCode() ?: 0)
        return result
    }

    /**
     * Equal only when both names and runtime IDs match, including when both sides are null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerAttribute

        if (containerName != other.containerName) return false
        if (containerRuntimeId != other.containerRuntimeId) return false

        return true
    }

    /**
     * The builder starts from this instance's values and block overrides them. The result is a new
     * object because every property is a val.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerAttribute = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder() {
        @PublishedApi
        internal constructor(x: ContainerAttribute) : this() {
            this.containerName = x.containerName
            this.containerRuntimeId = x.containerRuntimeId
        }

        public var containerName: kotlin.String? = null

        public var containerRuntimeId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ContainerAttribute = ContainerAttribute(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
