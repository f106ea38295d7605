/*
 * Carries the name or ARN of a container group definition and two optional integers, a version
 * number and a count of latest versions to retain, for a deletion request. It is an immutable
 * value built through a mutable Builder via the companion invoke or copy. Nothing here checks the
 * integers, so zero, negative values, or both fields set at once all pass through build unchanged.
 * equals, hashCode and toString use all three fields.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to delete a container group definition or some of its versions.
 */
public class DeleteContainerGroupDefinitionRequest private constructor(builder: Builder) {
    /**
     * The name or ARN of the container group definition.
     */
    public val name: kotlin.String? = builder.name

    /**
     * How many of the latest versions to keep; older ones are deleted.
     */
    public val versionCountToRetain: kotlin.Int? = builder.versionCountToRetain

    /**
     * The version to delete.
     */
    public val versionNumber: kotlin.Int? = builder.versionNumber

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContainerGroupDefinitionRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("DeleteContainerGroupDefinitionRequest(")
        append("name=$name,")
        append("versionCountToRetain=$versionCountToRetain,")
        append("versionNumber=$versionNumber")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to its own value. For example, with name null, versionCountToRetain 2 and
        // versionNumber null, the steps give 0, then 2, then 62.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (versionCountToRetain?.hashCode() ?: 0)
        result = 31 * result + (versionNumber?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DeleteContainerGroupDefinitionRequest

        if (name != other.name) return false
        // A null count and a count of 0 differ here, so leaving a field unset is not the same as
        // setting it to zero.
        if (versionCountToRetain != other.versionCountToRetain) return false
        if (versionNumber != other.versionNumber) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteContainerGroupDefinitionRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor(x: DeleteContainerGroupDefinitionRequest) : this() {
            this.name = x.name
            this.versionCountToRetain = x.versionCountToRetain
            this.versionNumber = x.versionNumber
        }

        public constructor()

        public var name: kotlin.String? = null

        // Nullable so that an unset value can be told apart from 0 when the request is built.
        public var versionCountToRetain: kotlin.Int? = null

        public var versionNumber: kotlin.Int? = null

        @PublishedApi
        internal fun build(): DeleteContainerGroupDefinitionRequest = DeleteContainerGroupDefinitionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
