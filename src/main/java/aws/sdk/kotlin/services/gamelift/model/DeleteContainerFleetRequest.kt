/*
 * Describes a container fleet delete request holding one optional fleetId, which equals, hashCode
 * and toString each compare, hash or print. Callers set fields on the Builder inside the block
 * given to the companion invoke or to copy. build then passes the Builder to the private
 * constructor, and changing the Builder afterwards does not alter the built instance.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Represents the input for a request operation.
 * @param fleetId A unique identifier for the container fleet that you want to delete.
 */
class DeleteContainerFleetRequest private constructor(builder: Builder) {
    val fleetId: kotlin.String? = builder.fleetId

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteContainerFleetRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteContainerFleetRequest(")
        // A null value is printed as the text null, for example
        // DeleteContainerFleetRequest(fleetId=null).
        append("fleetId=$fleetId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = fleetId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContainerFleetRequest

        if (fleetId != other.fleetId) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteContainerFleetRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        var fleetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteContainerFleetRequest) : this() {
            this.fleetId = x.fleetId
        }

        @PublishedApi
        internal fun build(): DeleteContainerFleetRequest = DeleteContainerFleetRequest(this)

        // The body is empty, so this returns the same Builder unchanged.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
