@file:JvmName("RegisterGameServerResponseKt")

package aws.sdk.kotlin.services.gamelift.model

/**
 * Immutable result holder; gameServer may stay null, since build never checks that any property
 * was set.
 */
class RegisterGameServerResponse private constructor(builder: Builder) {
    /**
     * Object that describes the newly registered game server.
     */
    val gameServer: aws.sdk.kotlin.services.gamelift.model.GameServer? = builder.gameServer

    companion object {
        /**
         * Invoke the DSL builder.
         * @param block of type Builder
         * @return RegisterGameServerResponse
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse {
            val builder = Builder()
            // The block runs before build, so the new instance sees every property the block
            // assigned.
            block(builder)
            return builder.build()
        }
    }

    public override fun toString(): kotlin.String = buildString {
        append("RegisterGameServerResponse")
        append("(")
        append("gameServer=").append(gameServer)
        append(")")
    }

    public override fun hashCode(): kotlin.Int {
        // A null gameServer hashes to 0 through the nullable hashCode extension, so equal
        // instances always hash alike, as equals requires.
        var result = gameServer.hashCode()
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean = (other === this) || (other is aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse && this.gameServer == other.gameServer)

    /**
     * [copy] may safely be used to create instances of [RegisterGameServerResponse] that share property values with
     * the current object.
     * @return a new [RegisterGameServerResponse] with the properties changed by [block].
     */
    public inline fun copy(block: aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse.Builder.() -> kotlin.Unit = {}):
            aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * Object that describes the newly registered game server.
         */
        var gameServer: aws.sdk.kotlin.services.gamelift.model.GameServer? = null

        @kotlin.PublishedApi
        internal constructor()

        // Published so the inline copy can call it from callers' code; the GameServer is carried
        // over by reference, not duplicated.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse) : this() {
            this.gameServer = x.gameServer
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse =
                RegisterGameServerResponse(this)

        // Builds a fresh GameServer from block and replaces any value set earlier; nothing is
        // merged.
        fun gameServer(block: aws.sdk.kotlin.services.gamelift.model.GameServer.Builder.() -> kotlin.Unit) {
            this.gameServer = awsSdkKotlinServicesGameliftModelGameServerDslBuilderRef.invoke(block)
        }

        // Returns the builder unchanged; no property is filled in or adjusted here.
        internal fun correctErrors(): aws.sdk.kotlin.services.gamelift.model.RegisterGameServerResponse.Builder {
            return this
        }
    }
}

/**
 * Companion of [GameServer], used by the DSL builder functions.
 */
internal val awsSdkKotlinServicesGameliftModelGameServerDslBuilderRef = GameServer
