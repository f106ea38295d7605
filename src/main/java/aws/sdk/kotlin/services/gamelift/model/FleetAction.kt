/*
 * Models a fleet action string as a sealed class with one subtype, SdkUnknown, that wraps the raw
 * string.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * An action that a fleet can have stopped or resumed.
 */
public sealed class FleetAction {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FleetAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<FleetAction> = listOf(
        )

        /**
         * Every input, including an empty string, takes the else branch and is wrapped unchanged.
         */
        public fun fromValue(value: kotlin.String): FleetAction = when (value) {
            else -> SdkUnknown(value)
        }

        /**
         * Always returns an empty list, since values lists no entries.
         */
        public fun values(): kotlin.collections.List<FleetAction> = values
    }
}
