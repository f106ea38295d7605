/*
 * Carries one optional build identifier for a delete request. Values are only set on a Builder:
 * the companion invoke or copy applies a caller block to it, and build then passes it to the
 * private constructor, which reads buildId once.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Represents the input for a request operation.
 * @param buildId A unique identifier for the build to delete.
 */
class DeleteBuildRequest private constructor(builder: Builder) {
    val buildId: kotlin.String? = builder.buildId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteBuildRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteBuildRequest(")
        append("buildId=$buildId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = buildId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null, or an object of any other class, is never equal, even if it has a matching
        // buildId.
        if (other == null || this::class != other::class) return false

        other as DeleteBuildRequest

        if (buildId != other.buildId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteBuildRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var buildId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // Starts from an existing request's buildId, so the block passed to copy only overrides
        // the fields it sets.
        @PublishedApi
        internal constructor(x: DeleteBuildRequest) : this() {
            this.buildId = x.buildId
        }

        @PublishedApi
        internal fun build(): DeleteBuildRequest = DeleteBuildRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
