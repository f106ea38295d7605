package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A container's relationship to another container to a designated conditional state.
 */
public class ContainerDependency private constructor(builder: Builder) {
    /**
     * The condition that the related container must reach before this container can be started. States are based on standard container lifecycles.
     */
    public val condition: ContainerDependencyCondition? = builder.condition

    /**
     * A reference name for a container resource. Container names must be defined in the container group and must be unique.
     */
    public val containerName: kotlin.String? = builder.containerName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerDependency = Builder().apply(block).build()
    }

    /**
     * Prints condition through its own toString, so an unknown condition shows its raw form.
     */
    public override fun toString(): kotlin.String = buildString {
        append("ContainerDependency(")
        append("condition=$condition,")
        append("containerName=$containerName")
        append(")")
    }

    /**
     * Combines the condition hash and containerName as 31 * conditionHash + nameHash, with each
     * null counted as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = condition ?.hashCode() ?: 0
        result = 31 * result + (containerName ?.hashCode() ?: 0)
        return result
    }

    /**
     * Equality depends on condition's own equals plus an exact containerName match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerDependency

        if (condition != other.condition) return false
        if (containerName != other.containerName) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerDependency = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder() {
        // Copies both fields into the new builder, so copy() keeps the dependency unless block
        // overrides it.
        @PublishedApi
        internal constructor(x: ContainerDependency) : this() {
            this.condition = x.condition
            this.containerName = x.containerName
        }

        public var condition: ContainerDependencyCondition? = null

        public var containerName: kotlin.String? = null

        // Builds without checking that containerName refers to a container in the group, and both
        // fields may be null.
        @PublishedApi
        internal fun build(): ContainerDependency = ContainerDependency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
