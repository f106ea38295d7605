/*
 * Represents a log destination as a sealed type that carries its wire string in value, with
 * SdkUnknown as the only variant here.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Where a container fleet's logs are sent.
 */
public sealed class LogDestination {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : LogDestination() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<LogDestination> = listOf(
        )

        /**
         * Any string, whether it matches a known value or not, returns SdkUnknown holding that
         * same string.
         */
        public fun fromValue(value: kotlin.String): LogDestination = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LogDestination> = values
    }
}
