/*
 * Maps operating system strings to a closed set of singleton cases, each holding its exact string
 * in value, and falls back to SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The operating system that a build or a fleet instance runs on.
 */
public sealed class OperatingSystem {
    public abstract val value: kotlin.String

    /**
     * toString returns the case name, not the string in value, so the two differ for every named
     * case.
     */
    public object AmazonLinux2 : OperatingSystem() {
        override val value: kotlin.String = "AMAZON_LINUX_2"
        override fun toString(): kotlin.String = "AmazonLinux2"
    }

    public object AmazonLinux2023 : OperatingSystem() {
        override val value: kotlin.String = "AMAZON_LINUX_2023"
        override fun toString(): kotlin.String = "AmazonLinux2023"
    }

    public object Windows2016 : OperatingSystem() {
        override val value: kotlin.String = "WINDOWS_2016"
        override fun toString(): kotlin.String = "Windows2016"
    }

    public object Windows2022 : OperatingSystem() {
        override val value: kotlin.String = "WINDOWS_2022"
        override fun toString(): kotlin.String = "Windows2022"
    }

    /**
     * Named cases are objects and compare by identity, while two SdkUnknown values compare equal
     * when their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : OperatingSystem() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Lists the four named cases only; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<OperatingSystem> = listOf(
            AmazonLinux2,
            AmazonLinux2023,
            Windows2016,
            Windows2022,
        )

        /**
         * Matching is exact and case-sensitive: "WINDOWS_2022" gives Windows2022, while
         * "windows_2022" gives SdkUnknown("windows_2022").
         */
        public fun fromValue(value: kotlin.String): OperatingSystem = when (value) {
            "AMAZON_LINUX_2" -> AmazonLinux2
            "AMAZON_LINUX_2023" -> AmazonLinux2023
            "WINDOWS_2016" -> Windows2016
            "WINDOWS_2022" -> Windows2022
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<OperatingSystem> = values
    }
}
