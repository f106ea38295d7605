/*
 * Maps compute status strings to fixed singleton values; any other string becomes SdkUnknown,
 * which keeps the raw text so value returns it unchanged.
 */
package aws.sdk.kotlin.services.gamelift.model

public sealed class ListComputeInputStatus {
    public abstract val value: kotlin.String

    public object Active : ListComputeInputStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    public object Impaired : ListComputeInputStatus() {
        override val value: kotlin.String = "IMPAIRED"

        override fun toString(): kotlin.String = "Impaired"
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: kotlin.String) : ListComputeInputStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: List<ListComputeInputStatus> = listOf(
            Active,
            Impaired,
        )

        /**
         * Matching is exact and case-sensitive, so "active" yields SdkUnknown("active").
         */
        public fun fromValue(value: kotlin.String): ListComputeInputStatus = when (value) {
            "ACTIVE" -> Active
            "IMPAIRED" -> Impaired
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the named objects, never SdkUnknown.
         */
        public fun values(): List<ListComputeInputStatus> = values
    }
}
