/*
 * Maps build status strings to singleton objects. fromValue matches the exact strings FAILED,
 * INITIALIZED and READY to their objects and wraps any other string in SdkUnknown, while values()
 * lists only the three known objects.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * Current status of the build.
 */
public sealed class BuildStatus {
    public abstract val value: kotlin.String

    public object Failed : BuildStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Initialized : BuildStatus() {
        override val value: kotlin.String = "INITIALIZED"
        override fun toString(): kotlin.String = "Initialized"
    }

    public object Ready : BuildStatus() {
        override val value: kotlin.String = "READY"
        override fun toString(): kotlin.String = "Ready"
    }

    public data class SdkUnknown(override val value: kotlin.String) : BuildStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<BuildStatus> = listOf(
            Failed,
            Initialized,
            Ready,
        )

        /**
         * Matching is case-sensitive, so fromValue("ready") yields SdkUnknown("ready"), which as a
         * data class equals any other SdkUnknown holding the same string.
         */
        public fun fromValue(value: kotlin.String): BuildStatus = when (value) {
            "FAILED" -> Failed
            "INITIALIZED" -> Initialized
            "READY" -> Ready
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<BuildStatus> = values
    }
}
