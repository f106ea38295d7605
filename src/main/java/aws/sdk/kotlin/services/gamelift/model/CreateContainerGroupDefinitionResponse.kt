/*
 * Wraps the one optional container group definition returned by the creation call. It is built
 * through a Builder filled in a lambda, and equals, hashCode and toString look only at that single
 * field.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The new container group definition.
 */
public class CreateContainerGroupDefinitionResponse private constructor(builder: Builder) {
    /**
     * The new definition.
     */
    public val containerGroupDefinition: ContainerGroupDefinition? = builder.containerGroupDefinition

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerGroupDefinitionResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CreateContainerGroupDefinitionResponse(")
        append("containerGroupDefinition=$containerGroupDefinition")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the definition's own hash, or 0 when it is null.
        var result = containerGroupDefinition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null and objects of any other class fail here, before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CreateContainerGroupDefinitionResponse

        if (containerGroupDefinition != other.containerGroupDefinition) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response but is a distinct object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateContainerGroupDefinitionResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: CreateContainerGroupDefinitionResponse) : this() {
            this.containerGroupDefinition = x.containerGroupDefinition
        }

        public constructor()

        public var containerGroupDefinition: ContainerGroupDefinition? = null

        @PublishedApi
        internal fun build(): CreateContainerGroupDefinitionResponse = CreateContainerGroupDefinitionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
