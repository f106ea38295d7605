/*
 * Maps the strings FORCE_DELETE and SAFE_DELETE to two singleton objects and keeps any other
 * string in an SdkUnknown.
 */
package aws.sdk.kotlin.services.gamelift.model

/**
 * The type of delete to perform on a game server group.
 */
public sealed class GameServerGroupDeleteOption {
    public abstract val value: kotlin.String

    public object ForceDelete : GameServerGroupDeleteOption() {
        override val value: kotlin.String = "FORCE_DELETE"
        /**
         * toString gives the Kotlin name, while value holds the string that fromValue matches.
         */
        override fun toString(): kotlin.String = "ForceDelete"
    }

    public object SafeDelete : GameServerGroupDeleteOption() {
        override val value: kotlin.String = "SAFE_DELETE"
        override fun toString(): kotlin.String = "SafeDelete"
    }

    public data class SdkUnknown(override val value: kotlin.String) : GameServerGroupDeleteOption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        private val values: kotlin.collections.List<GameServerGroupDeleteOption> = listOf(
            ForceDelete,
            SafeDelete,
        )

        /**
         * Matching is exact and case-sensitive, so "force_delete" becomes
         * SdkUnknown("force_delete") rather than ForceDelete.
         */
        public fun fromValue(value: kotlin.String): GameServerGroupDeleteOption = when (value) {
            "FORCE_DELETE" -> ForceDelete
            "SAFE_DELETE" -> SafeDelete
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the two named objects and never an SdkUnknown.
         */
        public fun values(): kotlin.collections.List<GameServerGroupDeleteOption> = values
    }
}
