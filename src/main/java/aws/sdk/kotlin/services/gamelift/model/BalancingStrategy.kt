/*
 * Models a strategy as a string value in a sealed type: fromValue wraps any input string,
 * unchanged, in SdkUnknown, and values() returns the empty list held in the companion.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * How a game server group balances its instances.
 */
public sealed class BalancingStrategy {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : BalancingStrategy() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<BalancingStrategy> = listOf(
        )

        public fun fromValue(value: kotlin.String): BalancingStrategy = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<BalancingStrategy> = values
    }
}
