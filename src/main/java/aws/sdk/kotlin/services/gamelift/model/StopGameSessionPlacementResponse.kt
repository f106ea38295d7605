/*
 * JvmName fixes the JVM class name that holds this file's top-level property. The code wraps an
 * optional GameSessionPlacement in an immutable value made through its Builder, with the same
 * build and copy path as the request types. Equality, hashing and the text form depend only on
 * that one field and use GameSessionPlacement's own equals, hashCode and toString.
 */
@file:JvmName("StopGameSessionPlacementResponseKt")

package aws.sdk.kotlin.services.gamelift.model

import aws.smithy.kotlin.runtime.SdkDsl

class StopGameSessionPlacementResponse private constructor(builder: Builder) {
    /**
     * Object that describes the canceled game session placement.
     */
    val gameSessionPlacement: GameSessionPlacement? = builder.gameSessionPlacement

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StopGameSessionPlacementResponse(")
        append("gameSessionPlacement=$gameSessionPlacement")
        append(")")
    }

    override fun hashCode(): Int {
        var result = gameSessionPlacement?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopGameSessionPlacementResponse

        if (gameSessionPlacement != other.gameSessionPlacement) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): StopGameSessionPlacementResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Object that describes the canceled game session placement.
         */
        var gameSessionPlacement: GameSessionPlacement? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: StopGameSessionPlacementResponse) : this() {
            this.gameSessionPlacement = x.gameSessionPlacement
        }

        @PublishedApi
        internal fun build(): StopGameSessionPlacementResponse = StopGameSessionPlacementResponse(this)

        // Fills the nested placement from a DSL block: the block runs on a new
        // GameSessionPlacement builder through that type's companion invoke, and the result
        // replaces any value already set, so calling this twice keeps only the second result.
        fun gameSessionPlacement(block: GameSessionPlacement.Builder.() -> Unit) {
        
                    this.gameSessionPlacement = awsSdkKotlinServicesGameliftModelGameSessionPlacementDslBuilderRef.invoke(block)
                
        }

        internal fun correctErrors(): Builder = apply {}
    }
}

/**
 * Top-level reference to the GameSessionPlacement companion, which the nested builder function
 * above uses to reach its invoke operator.
 */
internal val awsSdkKotlinServicesGameliftModelGameSessionPlacementDslBuilderRef: aws.sdk.kotlin.services.gamelift.model.GameSessionPlacement.Companion = aws.sdk.kotlin.services.gamelift.model.GameSessionPlacement
