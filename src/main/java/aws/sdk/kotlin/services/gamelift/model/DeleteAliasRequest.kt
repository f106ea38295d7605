/*
 * Holds one optional alias identifier for a delete request, built only through a Builder: the
 * companion invoke and copy each run a caller block on a Builder and then call build, which hands
 * the Builder to the private constructor. Instances compare, hash and print by aliasId alone.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Represents the input for a request operation.
 * @param aliasId A unique identifier for the alias that you want to delete.
 */
class DeleteAliasRequest private constructor(builder: Builder) {
    val aliasId: kotlin.String? = builder.aliasId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteAliasRequest(")
        append("aliasId=$aliasId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null aliasId contributes 0, so every instance without an aliasId hashes to 0, matching
        // equals, which treats them as equal.
        var result = aliasId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteAliasRequest

        if (aliasId != other.aliasId) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so an empty block yields an equal but separate
     * instance.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteAliasRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var aliasId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteAliasRequest) : this() {
            this.aliasId = x.aliasId
        }

        @PublishedApi
        internal fun build(): DeleteAliasRequest = DeleteAliasRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
