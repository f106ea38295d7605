/*
 * Maps routing-type strings to typed values. fromValue turns an exact, case-sensitive "TERMINAL"
 * into the Terminal object and any other string, such as "terminal", into an SdkUnknown that holds
 * it; values() lists only Terminal.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The type of routing strategy for an alias.
 */
public sealed class RoutingStrategyType {
    public abstract val value: kotlin.String

    public object Terminal : RoutingStrategyType() {
        override val value: kotlin.String = "TERMINAL"
        /**
         * toString gives "Terminal"; read value to get the "TERMINAL" string.
         */
        override fun toString(): kotlin.String = "Terminal"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RoutingStrategyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<RoutingStrategyType> = listOf(
            Terminal,
        )

        public fun fromValue(value: kotlin.String): RoutingStrategyType = when (value) {
            "TERMINAL" -> Terminal
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<RoutingStrategyType> = values
    }
}
