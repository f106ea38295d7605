/*
 * Represents a container fleet delete result with no fields. It is still made through a Builder by
 * the companion invoke, and every instance prints the same text and is equal to every other.
 */
package aws.sdk.kotlin.services.gamelift.model

class DeleteContainerFleetResponse private constructor(builder: Builder) {
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContainerFleetResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteContainerFleetResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Hashing the class gives all instances one hash, which matches equals accepting any
        // instance of this class.
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContainerFleetResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteContainerFleetResponse) : this() {
        }

        @PublishedApi
        internal fun build(): DeleteContainerFleetResponse = DeleteContainerFleetResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
