/*
 * Maps wire strings to termination modes: fromValue wraps each string it receives, including an
 * empty one, in SdkUnknown. SdkUnknown keeps the text unchanged and, being a data class, equals
 * any other SdkUnknown holding the same text.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * How a game session is terminated.
 */
public sealed class TerminationMode {
    public abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : TerminationMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<TerminationMode> = listOf(
        )

        public fun fromValue(value: kotlin.String): TerminationMode = when (value) {
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<TerminationMode> = values
    }
}
