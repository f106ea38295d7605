/*
 * Identifies a running container by its name and runtime identifier, held in an immutable object
 * built through Builder. The companion invoke creates one from scratch, and copy starts from an
 * existing one. equals and hashCode use both fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies one running container.
 */
public class ContainerIdentifier private constructor(builder: Builder) {
    /**
     * The container's name.
     */
    public val containerName: kotlin.String? = builder.containerName

    /**
     * The container's runtime identifier.
     */
    public val containerRuntimeId: kotlin.String? = builder.containerRuntimeId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerIdentifier = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("ContainerIdentifier(")
        append("containerName=$containerName,")
        append("containerRuntimeId=$containerRuntimeId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // The result is 31 * nameHash + runtimeIdHash with nulls counting as 0, so an object with
        // both fields null hashes to 0.
        var result = containerName?.hashCode() ?: 0
        result = 31 * result + (containerRuntimeId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ContainerIdentifier

        if (containerName != other.containerName) return false
        // Both fields must match, so two objects with the same name but different runtime
        // identifiers are not equal.
        if (containerRuntimeId != other.containerRuntimeId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ContainerIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Marked PublishedApi because the public inline copy calls this internal constructor.
        @PublishedApi
        internal constructor(x: ContainerIdentifier) : this() {
            this.containerName = x.containerName
            this.containerRuntimeId = x.containerRuntimeId
        }

        public constructor()

        public var containerName: kotlin.String? = null

        public var containerRuntimeId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ContainerIdentifier = ContainerIdentifier(this)

        // Returns the same builder unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
