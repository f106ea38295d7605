/*
 * Holds one optional placement identifier in an immutable value that is built only through its
 * nested Builder. Callers write StopGameSessionPlacementRequest { placementId = "..." }, which
 * runs the block on a fresh Builder; build then reads the field into the new instance. copy
 * instead starts a Builder from an existing instance, so any field the block leaves alone carries
 * over. equals, hashCode and toString all depend only on placementId.
 */
package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request to stop a game session placement.
 */
class StopGameSessionPlacementRequest private constructor(builder: Builder) {
    /**
     * A unique identifier for a game session placement to cancel.
     */
    val placementId: String? = builder.placementId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopGameSessionPlacementRequest(")
        append("placementId=$placementId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null placementId hashes to 0, so two requests with no id are equal and share hash 0.
        var result = placementId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopGameSessionPlacementRequest

        if (placementId != other.placementId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StopGameSessionPlacementRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * A unique identifier for a game session placement to cancel.
         */
        var placementId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopGameSessionPlacementRequest) : this() {
            this.placementId = x.placementId
        }

        @PublishedApi
        internal fun build(): StopGameSessionPlacementRequest = StopGameSessionPlacementRequest(this)

        internal fun correctErrors(): Builder = apply {}
    }
}
