/*
 * Wraps a status string in a sealed type whose only case is SdkUnknown, so any string passed to
 * fromValue survives unchanged in value.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The status of the player gateway.
 */
public sealed class PlayerGatewayStatus {
    public abstract val value: kotlin.String

    /**
     * Being a data class, two SdkUnknown values with the same string are equal and hash alike.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PlayerGatewayStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<PlayerGatewayStatus> = listOf(
        )

        public fun fromValue(value: kotlin.String): PlayerGatewayStatus = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PlayerGatewayStatus> = values
    }
}
